/*
 * Envelope whose parameter type is GattServerConnectionStateChangedRequestParameters. The
 * protected constructor leaves the type and the parameters null.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class GattServerConnectionStateChangedRequest extends MessageEnvelope<GattServerConnectionStateChangedRequestParameters> {

    protected GattServerConnectionStateChangedRequest() {
        super(null, null);
    }
}
