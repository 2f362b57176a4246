/*
 * Lets a Dagger graph obtain FirmwareRevisionHandler objects through the Factory interface.
 * Callers either hold a factory made by create over two providers and call get or provideInstance,
 * or skip the providers and call the static provide with values they already have; both paths end
 * in the same constructor call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoValueSanitizer;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.FirmwareRevisionHandler;

/**
 * Builds a FirmwareRevisionHandler from an environment info source and the value sanitizer.
 */
public final class FirmwareRevisionHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<DeviceInfoValueSanitizer> configProvider;

    public FirmwareRevisionHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Asks each provider for a value on every call, source first and then sanitizer, and builds a
     * new handler from them, so no handler is cached here.
     */
    public FirmwareRevisionHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static FirmwareRevisionHandler provide(
            EnvironmentInfoProvider source,
            DeviceInfoValueSanitizer config) {

        return new FirmwareRevisionHandler(source, config);
    }

    public static FirmwareRevisionHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        return new FirmwareRevisionHandlerFactory(sourceProvider, configProvider);
    }
}
