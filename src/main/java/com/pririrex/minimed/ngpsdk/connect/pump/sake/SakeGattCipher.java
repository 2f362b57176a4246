/*
 * Wraps a SakeServer as the GATT encryption delegate, turning its null results into
 * GattEncryptionException. encrypt and decrypt throw on failure. The async path instead reports
 * through an EncryptionCallback via deliverDecrypted, which ReorderingSakeCipher reuses.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.encryption.EncryptionCallback;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.EncryptionDelegate;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptionException;

/**
 * GATT cipher that delegates encryption and decryption to the {@link SakeServer}.
 */
public class SakeGattCipher implements EncryptionDelegate {

    private final SakeServer delegate;

    public SakeGattCipher(SakeServer sakeServer) {
        delegate = sakeServer;
    }

    /**
     * Runs on the caller's thread and calls back before returning, with no sequence-number
     * reordering.
     */
    @Override
    public void encryptAsync(byte[] payload, EncryptionCallback callback) {
        // default implementation - just decrypt in place
        deliverDecrypted(payload, callback);
    }

    @Override
    public byte[] encrypt(byte[] payload) throws GattEncryptionException {
        byte[] encrypted = delegate.encrypt(payload);
        if (encrypted == null) {
            throw new GattEncryptionException("Failed to encrypt the payload with SAKE.");
        }
        return encrypted;
    }

    /**
     * Calls back with null and the plaintext on success, or with the exception and null on a
     * GattEncryptionException; any other exception propagates without a callback.
     */
    void deliverDecrypted(byte[] payload, EncryptionCallback callback) {
        GattEncryptionException exception = null;
        byte[] data = null;

        try {
            data = decrypt(payload);
        } catch (GattEncryptionException e) {
            exception = e;
        }

        callback.onEncryptionResult(exception, data);
    }

    public byte[] decrypt(byte[] payload) throws GattEncryptionException {
        byte[] decrypted = delegate.decrypt(payload);
        if (decrypted == null) {
            throw new GattEncryptionException("Failed to decrypt SAKE-encrypted payload.");
        }
        return decrypted;
    }
}
