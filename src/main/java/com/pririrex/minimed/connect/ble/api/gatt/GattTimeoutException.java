package com.pririrex.minimed.connect.ble.api.gatt;

/**
 * Thrown when a GATT operation times out.
 */
public class GattTimeoutException extends GattException {

    /**
     * Carries no cause or status; the timeout itself is the whole error.
     */
    public GattTimeoutException() {
        super("A GATT operation timed out.");
    }
}
