/*
 * Wraps one remote Bluetooth device, sharing a handler with the GATT connections it creates, and
 * maps the config accessors onto device properties. Equality, hash and text form follow the
 * wrapped device.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;
import com.pririrex.minimed.connect.ble.proxy.ble.client.GattConnection;

public class BluetoothDeviceProxyImpl implements ProxyConfig {

    private final BluetoothDevice device;
    private final Handler handler;

    public BluetoothDeviceProxyImpl(BluetoothDevice device, Handler handler) {
        this.device = device;
        this.handler = handler;
    }

    @Override
    public GattClient createProxy(Context context, boolean autoConnect, GattEventListener listener) {
        // Stays null when the GattConnection constructor throws IllegalStateException, so callers
        // must check the result for null.
        GattClient client = null;
        try {
            client = new GattConnection(device, context, autoConnect, listener, handler);
        } catch (IllegalStateException ignored) {

        }
        return client;
    }

    @Override
    public String getName() {
        // The name reported is the device address, and the description below is the device's own
        // name.
        return device.getAddress();
    }

    @Override
    public String getDescription() {
        return device.getName();
    }

    @Override
    public int getMaxConnections() {
        // Returns the device's bond state constant, not a count of connections.
        return device.getBondState();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BluetoothDeviceProxyImpl
                && device.equals(((BluetoothDeviceProxyImpl) obj).device);
    }

    @Override
    public int hashCode() {
        return device.hashCode();
    }

    @Override
    public String toString() {
        return device.toString();
    }

}
