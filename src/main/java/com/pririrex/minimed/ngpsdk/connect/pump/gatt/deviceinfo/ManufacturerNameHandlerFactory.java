package com.pririrex.minimed.ngpsdk.connect.pump.gatt.deviceinfo;

/**
 * Builds a ManufacturerNameHandler from an environment info source and the pump connection API.
 */
public final class ManufacturerNameHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<PumpConnectionApiImpl> configProvider;

    public ManufacturerNameHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates a new handler on every call, fetching both providers each time; no caching happens
     * in this factory.
     */
    public ManufacturerNameHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Static form that takes resolved dependencies and calls the constructor directly.
     */
    public static ManufacturerNameHandler provide(
            EnvironmentInfoProvider source,
            PumpConnectionApiImpl config) {

        return new ManufacturerNameHandler(source, config);
    }

    public static ManufacturerNameHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        return new ManufacturerNameHandlerFactory(sourceProvider, configProvider);
    }
}
