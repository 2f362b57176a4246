package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.ConversionNotSupportedException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.PackingException;

/**
 * Gives access to a BLE Gatt Server characteristic with a typed value.
 *
 * @param <R> the data type for the Read operation
 * @param <W> the data type for the Write operation
 * @param <U> the data type for the Notification
 */
public interface GattValueAccessor<R, W, U> {

    /**
     * Packs the value once and sends it to the listed device ids. The int comes from
     * sendNotification2 and its meaning is defined there.
     */
    int write(U value, boolean confirm, String... deviceIds) throws ConversionNotSupportedException, PackingException;

    ClientConfiguration getCharacteristic(String deviceId);

    BleGattServerCharacteristic getBinding();

    void setHandler(GattValueHandler<R, W> handler);

    /**
     * Typed callbacks. The device id is a String here, not a ProxyConfig.
     */
    interface GattValueHandler<R, W> {

        R read(String deviceId);

        void onWriteResponse(GattException e, String deviceId, W writeValue);

        void onNotify(String deviceId, boolean successfulDelivery);

        void onCharacteristicChanged(String deviceId, ClientConfiguration config);
    }
}
