/*
 * Envelope whose parameter type is WriteGattDescriptorRequestParameters. The protected constructor
 * leaves the message type and the parameters null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class WriteGattDescriptorRequest extends MessageEnvelope<WriteGattDescriptorRequestParameters> {

    protected WriteGattDescriptorRequest() {
        super(null, null);
    }
}
