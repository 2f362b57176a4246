/*
 * Failure raised by encrypt, or passed to EncryptionCallback, when encryption fails.
 */
package com.pririrex.minimed.connect.ble.api.gatt.encryption;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;

public class GattEncryptionException extends GattException {

    public GattEncryptionException(String msg) {
        super(msg);
    }
}
