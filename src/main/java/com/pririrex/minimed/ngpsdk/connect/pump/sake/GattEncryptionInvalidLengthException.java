/*
 * Signals an encrypted payload too short to read; ReorderingSakeCipher hands it to the callback
 * for payloads under three bytes.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptionException;

/**
 * Thrown when SAKE-encrypted payload has invalid length.
 */

public class GattEncryptionInvalidLengthException extends GattEncryptionException {

    public GattEncryptionInvalidLengthException() {
        super("SAKE-encrypted payload has invalid length.");
    }
}
