/*
 * Envelope whose parameter type is ConnectionRequestMessage; the protected constructor passes null
 * for both the message type and the parameters.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class CallbackMessage extends MessageEnvelope<ConnectionRequestMessage> {

    protected CallbackMessage() {
        super(null, null);
    }
}
