/*
 * Envelope of type CLOSE_GATT with no parameter type. The no-argument constructor always passes
 * null parameters.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.connection;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class CloseGattRequest extends MessageEnvelope {

    public CloseGattRequest() {
        super(MessageType.CLOSE_GATT, null);
    }

}
