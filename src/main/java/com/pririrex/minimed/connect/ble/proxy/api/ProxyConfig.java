package com.pririrex.minimed.connect.ble.proxy.api;

import android.content.Context;

import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

/**
 * Wrapper of a native {@link android.bluetooth.BluetoothDevice BluetoothDevice}
 */
public interface ProxyConfig {

    /**
     * Creates {@link GattClient}
     *
     * @param context {@link Context}
     * @param autoConnect true; to use auto-connect; otherwise, false
     * @param eventListener {@link GattEventListener GattEventListener}
     * @return {@link GattClient}
     */
    GattClient createProxy(Context context, boolean autoConnect, GattEventListener eventListener);


    /**
     * Provides name for this {@code BluetoothDevice}
     *
     * @return the name
     */
    String getName();


    /**
     * Provides textual description of {@code BluetoothDevice}.
     *
     * @return a description
     */
    String getDescription();


    /**
     * Provides maximum allowed connection for this {@code BluetoothDevice}
     *
     * @return maximum allowed connection
     */
    int getMaxConnections();
}
