/*
 * Supplies the DeviceIdSource binding: get fetches a DeviceIdProvider on each call and hands it,
 * with the held DeviceIdAdapter, to provide, whose adapt result becomes the source.
 */
package com.pririrex.minimed.ngpsdk.connect.deviceid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdSourceFactory implements Factory<DeviceIdSource> {
    /**
     * Kept as a plain instance, so every get call adapts through the same adapter.
     */
    private final DeviceIdAdapter module;
    private final Provider<DeviceIdProvider> repositoryProvider;

    public DeviceIdSourceFactory(DeviceIdAdapter module,
                                 Provider<DeviceIdProvider> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeviceIdSource get() {
        return provide(module,
                repositoryProvider.get());
    }

    public static DeviceIdSourceFactory create(DeviceIdAdapter module,
                                               Provider<DeviceIdProvider> repositoryProvider) {
        return new DeviceIdSourceFactory(module,
                repositoryProvider);
    }

    public static DeviceIdSource provide(DeviceIdAdapter module,
                                         DeviceIdProvider deviceIdProvider) {
        // checkNotNullFromProvides throws NullPointerException when adapt returns null, so no null
        // source is injected.
        return Preconditions.checkNotNullFromProvides(module.adapt(deviceIdProvider));
    }
}
