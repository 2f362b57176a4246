/*
 * Wraps one Bluetooth adapter and its handler to hand out an advertiser, per-address device
 * wrappers, and two capability checks.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;
import com.pririrex.minimed.connect.ble.proxy.ble.server.advertising.LeAdvertiser;

public class BluetoothAdapterImpl implements ProxyFactory {

    private final BluetoothAdapter adapter;
    private final Handler handler;

    BluetoothAdapterImpl(BluetoothAdapter adapter, Handler handler) {
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public AdvertiserProxy getServer() {
        // A new advertiser is built on each call; none is cached.
        return new LeAdvertiser(adapter);
    }

    @Override
    public ProxyConfig getConfig(String deviceAddress) {
        // Android's getRemoteDevice throws IllegalArgumentException when the address is not a
        // valid Bluetooth address.
        BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
        return new BluetoothDeviceProxyImpl(device, handler);
    }

    @Override
    public boolean isAvailable() {
        return adapter.isEnabled();
    }

    @Override
    public boolean isReady() {
        // Ready reflects only multiple-advertisement support; isAvailable covers whether the
        // adapter is on.
        return adapter.isMultipleAdvertisementSupported();
    }
}
