/*
 * Produces ManufacturerNameHandler objects for a Dagger graph; ManufacturerNameAccessorFactory in
 * this package takes this type as its response argument. Two paths reach the same constructor. The
 * instance path through create, get and provideInstance draws both inputs from providers, while
 * the static provide serves callers that already hold them.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoValueSanitizer;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ManufacturerNameHandler;

/**
 * Builds a ManufacturerNameHandler from an environment info source and the value sanitizer.
 */
public final class ManufacturerNameHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<DeviceInfoValueSanitizer> configProvider;

    public ManufacturerNameHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Source is fetched before sanitizer, and a new handler is built each time, never reused.
     */
    public ManufacturerNameHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public static ManufacturerNameHandler provide(
            EnvironmentInfoProvider source,
            DeviceInfoValueSanitizer config) {

        // Inputs pass straight to the constructor with no null check here.
        return new ManufacturerNameHandler(source, config);
    }

    public static ManufacturerNameHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<DeviceInfoValueSanitizer> configProvider) {

        return new ManufacturerNameHandlerFactory(sourceProvider, configProvider);
    }
}
