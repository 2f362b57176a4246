package com.pririrex.minimed.connect.ble.api.gatt.client.exchange;

/**
 * Exception signals timeout error in communication.
 */
public class ExchangeTimeoutException extends ExchangeException {

    /**
     * Raised when no response arrives in time.
     */
    public ExchangeTimeoutException(String message) {
        super(message);
    }

}
