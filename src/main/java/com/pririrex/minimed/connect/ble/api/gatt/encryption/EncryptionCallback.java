package com.pririrex.minimed.connect.ble.api.gatt.encryption;

/**
 * The callback to indicate the encryption result.
 */
public interface EncryptionCallback {

    /**
     * This callback is invoked on encryption completed, the user has to implement to receive the result.
     *
     * @param e         The {@link GattEncryptionException} if encryption fails.
     * @param encrypted The encrypted payload on success.
     */
    void onEncryptionResult(GattEncryptionException e, byte[] encrypted);

}
