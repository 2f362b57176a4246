/*
 * Supplies FirmwareUpdatePumpApi by handing the module two lazily resolved candidates, a
 * FirmwareUpdatePumpApiImpl and a SimulatedFirmwareUpdatePump, and returning what createPumpApi
 * produces. Because both arrive as Lazy, neither is built until the module calls get() on it, so
 * the one it never uses is never constructed.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import dagger.Lazy;

/**
 * Dagger factory for class: {@link FirmwareUpdatePumpApi}
 */
public final class FirmwareUpdatePumpApiFactory implements dagger.internal.Factory {

    private final PumpFirmwareUpdateFactory module;

    private final javax.inject.Provider<FirmwareUpdatePumpApiImpl> apiProvider;

    /**
     * Supplies the SimulatedFirmwareUpdatePump that is handed to the module as the second
     * candidate.
     */
    private final javax.inject.Provider<SimulatedFirmwareUpdatePump> stateProvider;

    public FirmwareUpdatePumpApiFactory(PumpFirmwareUpdateFactory module,
                                        javax.inject.Provider<FirmwareUpdatePumpApiImpl> apiProvider,
                                        javax.inject.Provider<SimulatedFirmwareUpdatePump> stateProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApi}
     * provided by corresponding {@code PumpFirmwareUpdateFactory::createPumpApi} method
     */
    public static FirmwareUpdatePumpApi provideApi(PumpFirmwareUpdateFactory instance,
                                                   Lazy<FirmwareUpdatePumpApiImpl> api,
                                                   Lazy<SimulatedFirmwareUpdatePump> simulatedPump) {
        // A null returned by createPumpApi fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPumpApi(api, simulatedPump));
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApiFactory} using the given providers
     */
    public static FirmwareUpdatePumpApiFactory create(PumpFirmwareUpdateFactory module,
                                                      javax.inject.Provider<FirmwareUpdatePumpApiImpl> apiProvider,
                                                      javax.inject.Provider<SimulatedFirmwareUpdatePump> stateProvider) {
        return new FirmwareUpdatePumpApiFactory(module, apiProvider, stateProvider);
    }

    /** @return a {@link FirmwareUpdatePumpApi} object instance */
    public FirmwareUpdatePumpApi get() {
        // DoubleCheck.lazy makes the first get() on each Lazy build the object and later calls
        // reuse it. New wrappers are made on every call here, so that reuse holds only within one
        // call.
        return provideApi(module, dagger.internal.DoubleCheck.lazy(apiProvider), dagger.internal.DoubleCheck.lazy(stateProvider));
    }

}
