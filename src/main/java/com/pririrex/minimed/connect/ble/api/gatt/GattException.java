package com.pririrex.minimed.connect.ble.api.gatt;

/**
 * Base class for GATT operation related exceptions.
 */
public class GattException extends Exception {

    public GattException() {
        super();
    }

    /**
     * Used by subclasses that supply a fixed description of the failure.
     */
    public GattException(String message) {
        super(message);
    }

    public GattException(String message, Throwable cause) {
        super(message, cause);
    }

}
