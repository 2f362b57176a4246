/*
 * Envelope whose parameter type is ReadGattDescriptorRequestParameters. The protected constructor
 * sets the type and the parameters to null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class ReadGattDescriptorRequest extends MessageEnvelope<ReadGattDescriptorRequestParameters> {

    protected ReadGattDescriptorRequest() {
        super(null, null);
    }
}
