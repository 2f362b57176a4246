/*
 * Passes encryption to an optional delegate that can be swapped at runtime, and returns the
 * payload unchanged while none is set. The delegate field is guarded by the instance lock.
 */
package com.pririrex.minimed.connect.ble.api.gatt.encryption;

/**
 * Default encryptor, default setting is plain (no encryption will be done).
 */
public class DefaultGattEncryptor implements GattEncryptor {

    private EncryptionDelegate delegate;

    public void setDelegate(EncryptionDelegate delegate) {
        synchronized (this) {
            this.delegate = delegate;
        }
    }

    public void encryptAsync(byte[] payload, EncryptionCallback encryptionResult) {
        EncryptionDelegate delegate;
        synchronized (this) {
            // The delegate is copied under the lock and called outside it, so a slow asynchronous
            // delegate does not hold the lock.
            delegate = this.delegate;
        }
        if (delegate == null) {
            encryptionResult.onEncryptionResult(null, payload);
        } else {
            delegate.encryptAsync(payload, encryptionResult);
        }
    }

    public byte[] encrypt(byte[] payload) throws GattEncryptionException {
        // Here the lock stays held during the delegate's synchronous encrypt, so setDelegate waits
        // until it finishes.
        synchronized (this) {
            if (delegate != null) {
                return delegate.encrypt(payload);
            }
            return payload;
        }
    }
}
