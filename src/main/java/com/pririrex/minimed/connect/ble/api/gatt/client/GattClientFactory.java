package com.pririrex.minimed.connect.ble.api.gatt.client;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

/**
 * This seam lets tests or callers supply how the serialized client is built.
 */
public interface GattClientFactory {

    /**
     * Creates a new serialized GATT client.
     *
     * @param context  The application context.
     * @param factory  The factory.
     * @param callback The callback.
     * @return The serialized GATT client.
     * @throws GattException in case it cannot create the GATT client.
     */
    SerializedBluetoothGatt create(
            Context context, ProxyConfig factory, GattEventListener callback) throws GattException;
}
