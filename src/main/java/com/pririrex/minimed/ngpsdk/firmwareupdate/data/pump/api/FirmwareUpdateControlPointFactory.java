/*
 * Builds the FirmwareUpdateControlPoint for Dagger. It pulls the control point characteristic and
 * the response transformer from their providers and passes both to the module's
 * createControlPointExchange. get() does this on every call, so each call asks the providers again
 * and returns whatever object the module produces. No instance is cached here.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateControlPointCharacteristic;

/**
 * Dagger factory for class: {@link FirmwareUpdateControlPoint}
 */
public final class FirmwareUpdateControlPointFactory implements dagger.internal.Factory {

    /**
     * Module whose createControlPointExchange does the actual construction; this factory only
     * gathers its arguments.
     */
    private final PumpFirmwareUpdateFactory module;

    /**
     * Supplies the control point characteristic, the first argument to createControlPointExchange.
     */
    private final javax.inject.Provider<FirmwareUpdateControlPointCharacteristic> stateProvider;

    /**
     * Supplies the response transformer, the second argument to createControlPointExchange.
     */
    private final javax.inject.Provider<FirmwareUpdateResponseTransformer> transformerProvider;

    public FirmwareUpdateControlPointFactory(PumpFirmwareUpdateFactory module, javax.inject.Provider<FirmwareUpdateControlPointCharacteristic> stateProvider,
                                             javax.inject.Provider<FirmwareUpdateResponseTransformer> transformerProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.transformerProvider = transformerProvider;
    }

    /**
     * @return an instance of {@link FirmwareUpdateControlPoint}
     * provided by corresponding {@code PumpFirmwareUpdateFactory::createControlPoint} method
     */
    public static FirmwareUpdateControlPoint provideControlPoint(PumpFirmwareUpdateFactory instance,
                                                                 FirmwareUpdateControlPointCharacteristic state,
                                                                 FirmwareUpdateResponseTransformer transformer) {
        // checkNotNullFromProvides makes a null from the module fail here with a
        // NullPointerException, instead of letting it reach the API that uses the control point.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createControlPointExchange(state, transformer));
    }

    /**
     * @return an instance of {@link FirmwareUpdateControlPointFactory} using the given providers
     */
    public static FirmwareUpdateControlPointFactory create(PumpFirmwareUpdateFactory module,
                                                           javax.inject.Provider<FirmwareUpdateControlPointCharacteristic> stateProvider,
                                                           javax.inject.Provider<FirmwareUpdateResponseTransformer> transformerProvider) {
        return new FirmwareUpdateControlPointFactory(module, stateProvider, transformerProvider);
    }

    /** @return an FirmwareUpdateControlPoint object instance */
    public FirmwareUpdateControlPoint get() {
        // Providers are resolved in argument order: the characteristic first, then the
        // transformer.
        return provideControlPoint(module, stateProvider.get(), transformerProvider.get());
    }

}
