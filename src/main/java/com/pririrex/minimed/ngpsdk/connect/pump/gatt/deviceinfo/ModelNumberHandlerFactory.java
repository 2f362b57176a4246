package com.pririrex.minimed.ngpsdk.connect.pump.gatt.deviceinfo;

/**
 * Builds a ModelNumberHandler from an environment info source and the pump connection API.
 */
public final class ModelNumberHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<EnvironmentInfoProvider> sourceProvider;

    private final javax.inject.Provider<PumpConnectionApiImpl> configProvider;

    public ModelNumberHandlerFactory(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Creates a new handler on every call, fetching both providers each time; no caching happens
     * here.
     */
    public ModelNumberHandler provideInstance() {
        return provide(sourceProvider.get(), configProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Static form that takes resolved dependencies and calls the constructor directly.
     */
    public static ModelNumberHandler provide(
            EnvironmentInfoProvider source,
            PumpConnectionApiImpl config) {

        return new ModelNumberHandler(source, config);
    }

    public static ModelNumberHandlerFactory create(
            javax.inject.Provider<EnvironmentInfoProvider> sourceProvider,
            javax.inject.Provider<PumpConnectionApiImpl> configProvider) {

        return new ModelNumberHandlerFactory(sourceProvider, configProvider);
    }
}
