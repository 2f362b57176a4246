package com.pririrex.minimed.connect.ble.proxy.api;

import android.content.Context;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.ble.server.GattServerOpeningException;

/**
 * Supplies the GATT server wrapper and the factory; opening the server can fail with
 * GattServerOpeningException.
 */
public interface ServerProxyProvider {
    /**
     * Creates wrapper over native {@link android.bluetooth.BluetoothGattServer BluetoothGattServer}
     *
     * @param event {@link GattServerCallback  GattServerCallback}
     * @return {@link GattServerOperations}
     */
    GattServerOperations createServerProxy(Context context, GattServerCallback event)
            throws GattServerOpeningException;
    /**
     * Gives access to the same factory that creates client configs and the advertiser.
     */
    ProxyFactory getFactory();
}
