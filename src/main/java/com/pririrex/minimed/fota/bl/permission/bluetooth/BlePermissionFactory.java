/*
 * Creates BluetoothPermissionSource objects around a BlePermissions instance from the
 * connect.ble.api package, taken from its Provider when an instance is requested.
 */
package com.pririrex.minimed.fota.bl.permission.bluetooth;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlePermissionFactory implements Factory {
    private final Provider<BlePermissions> bleProvider;

    public BlePermissionFactory(Provider<BlePermissions> bleProvider) {
        this.bleProvider = bleProvider;
    }

    public static BluetoothPermissionSource create(BlePermissions blePermissions) {
        return new BluetoothPermissionSource(blePermissions);
    }

    public static BlePermissionFactory create(Provider<BlePermissions> bleProvider) {
        return new BlePermissionFactory(bleProvider);
    }

    public BluetoothPermissionSource provide() {
        // Each call resolves bleProvider and wraps the result in a new BluetoothPermissionSource.
        return create(bleProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
