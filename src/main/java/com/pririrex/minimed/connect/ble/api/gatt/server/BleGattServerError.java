/*
 * Unchecked Error for GATT server failures, with an optional cause.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

@SuppressWarnings("squid:MaximumInheritanceDepth")
public class BleGattServerError extends Error {

    public BleGattServerError(String msg) {
        super(msg);
    }

    public BleGattServerError(String msg, Throwable thr) {
        super(msg, thr);
    }

}
