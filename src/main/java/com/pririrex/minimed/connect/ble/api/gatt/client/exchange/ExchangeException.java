/*
 * Checked exception for failed exchanges, with message-only and message-plus-cause constructors.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange;

public class ExchangeException extends Exception {

    public ExchangeException(String message) {
        super(message);
    }

    public ExchangeException(String message, Throwable cause) {
        super(message, cause);
    }

}
