/*
 * Builds an envelope tagged OPEN_CONNECTION whose payload is the caller's mustBeBonded flag; as a
 * boxed Boolean it may be passed as null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class OpenConnectionMessage extends MessageEnvelope<Boolean> {

    public OpenConnectionMessage(Boolean mustBeBonded) {
        super(MessageType.OPEN_CONNECTION, mustBeBonded);
    }
}
