package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import dagger.a_2;

/**
 * Dagger factory for class: {@link FirmwareUpdatePumpApi}
 */
public final class FirmwareUpdatePumpApiFactory implements dagger.a.c {

    private final PumpFirmwareUpdateFactory module;

    private final javax.a.a<FirmwareUpdatePumpApiImpl> apiProvider;

    /**
     * Despite its name, this supplies the simulated pump that createPumpApi may use in place of
     * the real implementation.
     */
    private final javax.a.a<SimulatedFirmwareUpdatePump> stateProvider;

    public FirmwareUpdatePumpApiFactory(PumpFirmwareUpdateFactory module,
                                        javax.a.a<FirmwareUpdatePumpApiImpl> apiProvider,
                                        javax.a.a<SimulatedFirmwareUpdatePump> stateProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApi}
     * provided by corresponding {@code PumpFirmwareUpdateFactory::createPumpApi} method
     */
    public static FirmwareUpdatePumpApi provideApi(PumpFirmwareUpdateFactory instance,
                                                   a_2<FirmwareUpdatePumpApiImpl> api,
                                                   a_2<SimulatedFirmwareUpdatePump> simulatedPump) {
        // The module chooses between the real and simulated pump, and both are handed over as lazy
        // providers.
        return dagger.a.f.b(instance.createPumpApi(api, simulatedPump));
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApiFactory} using the given providers
     */
    public static FirmwareUpdatePumpApiFactory create(PumpFirmwareUpdateFactory module,
                                                      javax.a.a<FirmwareUpdatePumpApiImpl> apiProvider,
                                                      javax.a.a<SimulatedFirmwareUpdatePump> stateProvider) {
        return new FirmwareUpdatePumpApiFactory(module, apiProvider, stateProvider);
    }

    /** @return a {@link FirmwareUpdatePumpApi} object instance */
    public FirmwareUpdatePumpApi get() {
        // Wrapping in dagger.a.b.b defers building both candidates until the module asks for one,
        // so the unused one is never built.
        return provideApi(module, dagger.a.b.b(apiProvider), dagger.a.b.b(stateProvider));
    }

    @Override
    public Object d() {
        return get();
    }
}
