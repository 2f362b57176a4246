/*
 * Builds an envelope tagged CLOSE_CONNECTION that always carries a null payload, which is why it
 * extends the raw envelope type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class CloseConnectionMessage extends MessageEnvelope {

    public CloseConnectionMessage() {
        super(MessageType.CLOSE_CONNECTION, null);
    }
}
