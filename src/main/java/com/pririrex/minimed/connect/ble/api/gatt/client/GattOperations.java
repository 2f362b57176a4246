package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattWriteType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Interface specifying operations for interacting with a BLE GATT device.
 *
 * @param <R> response type from a read operation.
 * @param <W> value type for a write operation to a configuration.
 * @param <U> value type for notifications from a configuration.
 */
public interface GattOperations<R, W, U> {

    /**
     * Enables the BLE GATT characteristic specified by the configuration
     * for the device represented by the client.
     *
     * @param configuration the characteristic configuration.
     */
    Completable enableCharacteristic(ClientConfiguration configuration);

    /**
     * Disables the BLE GATT characteristic specified by the configuration
     * for the device represented by the client.
     *
     * @param configuration the characteristic configuration.
     */
    Completable disableCharacteristic(ClientConfiguration configuration);

    /**
     * Reads the BLE GATT characteristic of the device represented by this client.
     *
     * @return {@link x} providing access to the response type.
     */
    Single<R> read();

    /**
     * Writes the BLE GATT characteristic of the device represented by this client.
     *
     * @param value the value to write.
     * @return {@link Completable} for understanding the result of this operation.
     */
    Completable write(W value);

    /**
     * Writes the BLE GATT characteristic of the device represented by this client.
     *
     * @param value     the value to write.
     * @param writeType the write type
     * @return {@link Completable} for understanding the result of this operation.
     */
    Completable writeWithType(W value, GattWriteType writeType);

    /**
     * Sets notification on a BLE GATT characteristic.
     */
    void setNotificationsEnabled(boolean enabled) throws GattException;

    /**
     * {@link Flowable} for notifications of BLE GATT characteristic changes.
     * <p/>
     * Notifications have to be enabled using {@link #setNotificationsEnabled(boolean)}.
     *
     * @return {@link Flowable} for notifications of BLE GATT configuration changes.
     */
    Flowable<U> notifications();

    /**
     * Sets indications on a BLE GATT characteristic.
     */
    void setIndicationsEnabled(boolean enable);

    /**
     * {@link Flowable} for indications of BLE GATT characteristic changes.
     * <p/>
     * Indications have to be enabled using {@link #setIndicationsEnabled(boolean)}.
     *
     * @return {@link Flowable} for indications of BLE GATT configuration changes.
     */
    Flowable<U> indications();

    /**
     * Callback for GATT operation results.
     */
    interface GattCallback<R, U> {
        /**
         * Reports an error.
         */
        void onError(GattException error);

        /**
         * Reports a characteristic configuration error.
         */
        void onCharacteristicError(GattException error, ClientConfiguration configuration);

        /**
         * Reports a characteristic configuration write error.
         */
        void onCharacteristicWriteError(GattException error, ClientConfiguration configuration);

        /**
         * Received the result of a read operation.
         *
         * @param value the read value.
         */
        void onRead(GattException error, R value);

        /**
         * Notification that a the configuration has notified of a change.
         */
        void onNotify(GattException error, U value);
    }

    /**
     * No-op callback, for callers that ignore some or all results.
     */
    class EmptyGattCallback<R, U> implements GattCallback<R, U> {

        @Override
        public void onError(GattException error) {

        }

        @Override
        public void onCharacteristicError(GattException error, ClientConfiguration configuration) {

        }

        @Override
        public void onCharacteristicWriteError(GattException error, ClientConfiguration configuration) {

        }

        @Override
        public void onRead(GattException error, R value) {

        }

        @Override
        public void onNotify(GattException error, U value) {

        }
    }

}
