/*
 * Supplies HardwareRevisionHandler objects to a Dagger graph. A factory built by create keeps two
 * providers. On each get it pulls one value from each provider and hands them to the static
 * provide, which callers can also use directly when they already have both values.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoValueSanitizer;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.HardwareRevisionHandler;

/**
 * Builds a HardwareRevisionHandler from an environment info source and the value sanitizer.
 */
public final class HardwareRevisionHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<DeviceInfoValueSanitizer> configProvider;

    public HardwareRevisionHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call makes a fresh handler; whether handlers share a source or sanitizer depends only
     * on what the two providers return.
     */
    public HardwareRevisionHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static HardwareRevisionHandler provide(
            EnvironmentInfoProvider source,
            DeviceInfoValueSanitizer config) {

        // Arguments pass through with no check here, so a null reaches the handler constructor as
        // is.
        return new HardwareRevisionHandler(source, config);
    }

    public static HardwareRevisionHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        return new HardwareRevisionHandlerFactory(sourceProvider, configProvider);
    }
}
