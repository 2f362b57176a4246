/*
 * Wires MonitorBluetoothStateUseCase for Dagger from a Provider of BluetoothState2; get() resolves
 * the provider and hands the value to the static create, which calls the constructor.
 */
package com.pririrex.minimed.fota.bl.connectivity.bluetooth;

import com.pririrex.minimed.connect.ble.api.BluetoothState2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothFactory implements Factory<MonitorBluetoothStateUseCase> {
    private final Provider<BluetoothState2> bleApiProvider;

    public BluetoothFactory(Provider<BluetoothState2> bleApiProvider) {
        this.bleApiProvider = bleApiProvider;
    }

    @Override
    public MonitorBluetoothStateUseCase get() {
        // A new use case is built on every call.
        return create(bleApiProvider.get());
    }

    public static MonitorBluetoothStateUseCase create(BluetoothState2 bleApi) {
        return new MonitorBluetoothStateUseCase(bleApi);
    }

    public static BluetoothFactory create(Provider<BluetoothState2> bleApiProvider) {
        return new BluetoothFactory(bleApiProvider);
    }
}
