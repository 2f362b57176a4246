/*
 * Builds an envelope tagged DISCONNECT that always carries a null payload, which is why it extends
 * the raw envelope type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class DisconnectMessage extends MessageEnvelope {

    public DisconnectMessage() {
        super(MessageType.DISCONNECT, null);
    }
}
