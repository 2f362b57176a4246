/*
 * Wraps a StartAdvertisingRequestParameters in an envelope of type START_ADVERTISING. The caller
 * passes the parameters unchanged to the base constructor, and the constructor always sets the
 * type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class StartAdvertisingRequest extends MessageEnvelope<StartAdvertisingRequestParameters> {

    public StartAdvertisingRequest(StartAdvertisingRequestParameters parameters) {
        super(MessageType.START_ADVERTISING, parameters);
    }

}
