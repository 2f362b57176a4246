/*
 * Wraps a characteristic client so that outgoing values are run through a GattEncryptor before
 * they are written, and write events coming back are run through the same encryptor before they
 * reach the caller's listener. setListener stores the caller's listener in a field and registers
 * an inner EncryptingCallback with the parent client in its place. That inner callback reads the
 * field each time it forwards an event, so replacing or clearing the listener affects all later
 * events. Configuration and read-error events pass straight through; write events with a null
 * error go through asynchronous encryption first.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.GattWriteType;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.EncryptionCallback;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptionException;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;

import java.util.UUID;

public class EncryptedGatt extends GattCharacteristicClient {

    /**
     * Reference GATT encryption.
     */
    private final GattEncryptor encryption;

    /**
     * Callback reference for encrypted GATT operation.
     */
    private CharacteristicListener callback;

    /**
     * Constructor for encrypted GATT operation.
     *
     * @param connection         passed on to the characteristic client.
     * @param serviceUUID        the BLE service UUID.
     * @param characteristicUUID the BLE characteristic UUID.
     * @param encryption         reference GATT encryption.
     */
    public EncryptedGatt(GattClient connection, UUID serviceUUID, UUID characteristicUUID,
                         GattEncryptor encryption) {

        super(connection, serviceUUID, characteristicUUID);

        this.encryption = encryption;
    }

    /**
     * Sets the observer for the encrypted characteristic.
     *
     * @param listener observer.
     */
    @Override
    public void setListener(CharacteristicListener listener) {

        this.callback = listener;

        // A null listener also removes the wrapper from the parent, so no events are forwarded;
        // each non-null listener gets a fresh wrapper.
        super.setListener((listener == null) ? null : new EncryptingCallback());
    }

    /**
     * Encrypts and writes a new characteristic value.
     *
     * @param value new characteristic value.
     * @throws GattException in case of write error.
     */
    @Override
    public void write(GattPayload value, GattWriteType writeType) throws GattException {

        // The encrypted bytes replace the whole payload; the write type is passed on unchanged.
        super.write(new GattPayload(this.encryption.encrypt(value.getValue())), writeType);
    }

    /**
     * Passes successful payload results through the encryptor before forwarding them.
     */
    class EncryptingCallback implements CharacteristicListener {

        @Override
        public void onConfigurationResult(GattException error, ClientConfiguration result) {

            if (callback != null) {

                callback.onConfigurationResult(error, result);
            }
        }

        @Override
        public void onConfigurationError(GattException error, ClientConfiguration configuration) {

            if (callback != null) {

                callback.onConfigurationError(error, configuration);
            }
        }

        @Override
        public void onWriteResult(final GattException writeError, final GattPayload payload) {

            if (writeError == null) {

                // The result arrives through a callback, so the listener is checked only once
                // encryption finishes; if it was cleared in the meantime, the result is dropped.
                // The encryption error, which may be null, is passed in place of the write error.
                encryption.encryptAsync(payload.getValue(), new EncryptionCallback() {

                    @Override
                    public void onEncryptionResult(GattEncryptionException encryptionError, byte[] encrypted) {

                        if (callback != null) {

                            callback.onWriteResult(encryptionError, new GattPayload(encrypted));
                        }
                    }
                });

            } else if (callback != null) {
                // On a failed write, the original payload is forwarded without encryption.
                callback.onWriteResult(writeError, payload);
            }
        }

        @Override
        public void onWriteError(final GattException writeError, final GattPayload payload) {

            if (writeError == null) {

                encryption.encryptAsync(payload.getValue(), new EncryptionCallback() {

                    @Override
                    public void onEncryptionResult(GattEncryptionException encryptionError, byte[] encrypted) {

                        if (callback != null) {

                            callback.onWriteError(encryptionError, new GattPayload(encrypted));
                        }
                    }
                });

            } else if (callback != null) {

                callback.onWriteError(writeError, payload);
            }
        }

        @Override
        public void onReadError(GattException error) {

            if (callback != null) {

                callback.onReadError(error);
            }
        }
    }
}
