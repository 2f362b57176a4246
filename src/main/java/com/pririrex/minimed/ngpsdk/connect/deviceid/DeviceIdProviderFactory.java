/*
 * Supplies DeviceIdProvider objects for injection: get takes a ReactiveStore from the held
 * Provider and passes it to provide, which constructs a new DeviceIdProvider on every call.
 */
package com.pririrex.minimed.ngpsdk.connect.deviceid;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdProviderFactory implements Factory<DeviceIdProvider> {
    private final Provider<ReactiveStore> repositoryProvider;

    public DeviceIdProviderFactory(Provider<ReactiveStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeviceIdProvider get() {
        return provide(repositoryProvider.get());
    }

    public static DeviceIdProvider provide(ReactiveStore repository) {
        // Each new instance builds its own cached Single, so separate instances read or generate
        // the id independently.
        return new DeviceIdProvider(repository);
    }

    public static DeviceIdProviderFactory create(Provider<ReactiveStore> repositoryProvider) {
        return new DeviceIdProviderFactory(repositoryProvider);
    }
}
