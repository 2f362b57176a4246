/*
 * Protocol-level exchange error for streaming, constructible only from within this package.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeProtocolException;

public class GattStreamingError extends ExchangeProtocolException {

    GattStreamingError(String message) {
        super(message);
    }


}
