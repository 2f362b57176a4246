/*
 * Envelope whose parameter type is ReadGattCharacteristicRequestParameters. The protected
 * constructor starts the type and the parameters at null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class ReadGattCharacteristicRequest extends MessageEnvelope<ReadGattCharacteristicRequestParameters> {

    protected ReadGattCharacteristicRequest() {
        super(null, null);
    }
}
