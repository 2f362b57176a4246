package com.pririrex.minimed.connect.ble.api.gatt.encryption;

/**
 * Interface to perform encryption of GATT payload.
 */
public interface EncryptionDelegate {

    /**
     * Encrypt the GATT payload synchronously.
     *
     * @param payload    The payload to be encrypted.
     * @return The encrypted payload or throw a {@link com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptionException}
     * if encryption failed.
     */
    byte[] encrypt(byte[] payload) throws GattEncryptionException;

    /**
     * Encrypt the GATT payload.
     *
     * The result is delivered through the callback.
     *
     * @param payload         The payload to be encrypted.
     * @param encryptionResult The callback to indicate the encrypted result.
     */
    void encryptAsync(byte[] payload, EncryptionCallback encryptionResult);

}
