/*
 * Envelope of type CLEAR_GATT_SERVICES with no parameter type. The constructor always passes null
 * parameters.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.service;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class ClearGattServicesRequest extends MessageEnvelope {

    public ClearGattServicesRequest() {
        super(MessageType.CLEAR_GATT_SERVICES, null);
    }

}
