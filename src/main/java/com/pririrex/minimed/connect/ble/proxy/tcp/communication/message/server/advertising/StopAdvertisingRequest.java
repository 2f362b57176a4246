/*
 * Envelope of type STOP_ADVERTISING that carries no parameters. It extends MessageEnvelope without
 * a type argument, and its constructor always passes null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class StopAdvertisingRequest extends MessageEnvelope {

    public StopAdvertisingRequest() {
        super(MessageType.STOP_ADVERTISING, null);
    }

}
