/*
 * Checked GATT exception that carries the numeric status returned by the Bluetooth stack, which
 * also appears in its message.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

public class GattErrorException extends GattException {

    private final int status;

    public GattErrorException(int status) {
        super("Bluetooth stack returned GATT error status " + status);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
