/*
 * Envelope of type ADD_GATT_SERVICE that carries a single ServiceProxy as its parameters. The
 * constructor passes the service through unchanged.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.service;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class AddGattServiceRequest extends MessageEnvelope<ServiceProxy> {

    public AddGattServiceRequest(ServiceProxy service) {
        super(MessageType.ADD_GATT_SERVICE, service);
    }

}
