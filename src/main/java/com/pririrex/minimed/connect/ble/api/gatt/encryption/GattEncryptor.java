package com.pririrex.minimed.connect.ble.api.gatt.encryption;

/**
 * An interface to trigger GATT payload encryption.
 */
public interface GattEncryptor {

    /**
     * Set a delegate to be used for encryption.
     *
     * @param delegate    The {@link EncryptionDelegate} to use for encryption.
     */
    void setDelegate(EncryptionDelegate delegate);

    /**
     * Triggers encryption asynchronously.
     *
     * The provided callback is triggered on success or failure, the corresponding encrypted payload
     * is received as part of callback.
     *
     * @param payload          The payload that must be encrypted.
     * @param encryptionResult The callback to receive the encrypted value.
     */
    void encryptAsync(byte[] payload, EncryptionCallback encryptionResult);

    /**
     * Triggers encryption.
     *
     * This call is blocking while encryption is in progress. The encrypted payload is synchronously
     * returned to the caller in case of success whereas the caller has to handle
     * {@link GattEncryptionException} in case of failure.
     *
     * @param payload The payload that must be encrypted.
     * @return The encrypted payload.
     * @throws GattEncryptionException if encryption fails.
     */
    byte[] encrypt(byte[] payload) throws GattEncryptionException;

}
