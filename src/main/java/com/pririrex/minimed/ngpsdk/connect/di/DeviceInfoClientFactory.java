/*
 * Supplies DeviceInfoSource. It takes a DeviceInfoReader from its provider and passes it to
 * ConnectionModule's provideDeviceInfoSource, whose result is returned after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.DeviceInfoReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoClientFactory implements Factory<DeviceInfoSource> {
    private final ConnectionModule module;
    private final Provider<DeviceInfoReader> deviceInfoProvider;

    public DeviceInfoClientFactory(ConnectionModule module,
                                   Provider<DeviceInfoReader> deviceInfoProvider) {
        this.module = module;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DeviceInfoSource get() {
        // The reader is fetched on every get(), so how many readers exist depends on how that
        // provider is scoped.
        return provideDeviceInfoClient(module, deviceInfoProvider.get());
    }

    public static DeviceInfoClientFactory create(ConnectionModule module,
                                                 Provider<DeviceInfoReader> deviceInfoProvider) {
        return new DeviceInfoClientFactory(module, deviceInfoProvider);
    }

    public static DeviceInfoSource provideDeviceInfoClient(ConnectionModule instance,
                                                           DeviceInfoReader deviceInfoReader) {
        // A null return from the module throws NullPointerException instead of being injected.
        // Static so the same step can run with a module and reader supplied directly.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoSource(deviceInfoReader));
    }
}
