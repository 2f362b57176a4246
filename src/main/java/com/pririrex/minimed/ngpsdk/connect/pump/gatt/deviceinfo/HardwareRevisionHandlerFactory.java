package com.pririrex.minimed.ngpsdk.connect.pump.gatt.deviceinfo;

/**
 * Builds a HardwareRevisionHandler from an environment info source and the pump connection API.
 */
public final class HardwareRevisionHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<PumpConnectionApiImpl> configProvider;

    public HardwareRevisionHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates a new handler on every call, fetching both providers each time; this factory does no
     * caching.
     */
    public HardwareRevisionHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Static form that takes resolved dependencies and calls the constructor directly.
     */
    public static HardwareRevisionHandler provide(
            EnvironmentInfoProvider source,
            PumpConnectionApiImpl config) {

        return new HardwareRevisionHandler(source, config);
    }

    public static HardwareRevisionHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        return new HardwareRevisionHandlerFactory(sourceProvider, configProvider);
    }
}
