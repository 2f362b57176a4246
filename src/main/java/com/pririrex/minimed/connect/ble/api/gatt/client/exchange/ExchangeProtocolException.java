/*
 * Checked subtype of ExchangeException, so handlers catching ExchangeException also receive it;
 * constructors match its parent.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange;

public class ExchangeProtocolException extends ExchangeException {

    public ExchangeProtocolException(String message) {
        super(message);
    }

    public ExchangeProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

}
