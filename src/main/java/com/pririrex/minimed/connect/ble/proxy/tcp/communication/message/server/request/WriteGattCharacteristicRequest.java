/*
 * Envelope whose parameter type is WriteGattCharacteristicRequestParameters. The protected
 * constructor leaves the type and the parameters null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class WriteGattCharacteristicRequest extends MessageEnvelope<WriteGattCharacteristicRequestParameters> {

    protected WriteGattCharacteristicRequest() {
        super(null, null);
    }
}
