package com.pririrex.minimed.ngpsdk.connect.pump.gatt.deviceinfo;

/**
 * Builds a FirmwareRevisionHandler from an environment info source and the pump connection API.
 */
public final class FirmwareRevisionHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<PumpConnectionApiImpl> configProvider;

    public FirmwareRevisionHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates a new handler on every call, fetching both providers each time; no caching happens
     * in this factory.
     */
    public FirmwareRevisionHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Static form that takes resolved dependencies and calls the constructor directly.
     */
    public static FirmwareRevisionHandler provide(
            EnvironmentInfoProvider source,
            PumpConnectionApiImpl config) {

        return new FirmwareRevisionHandler(source, config);
    }

    public static FirmwareRevisionHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        return new FirmwareRevisionHandlerFactory(sourceProvider, configProvider);
    }
}
