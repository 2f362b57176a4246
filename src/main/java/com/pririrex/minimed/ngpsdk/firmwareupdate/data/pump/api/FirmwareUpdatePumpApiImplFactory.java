/*
 * Dagger factory that builds a new FirmwareUpdatePumpApiImpl on every get(). It draws four values
 * from providers: the exchange, the control point, the elapsed clock and the attempt limit.
 * newInstance lets code outside this package obtain the implementation even though its constructor
 * is package-private. The static create only wires providers; nothing is built until get() is
 * called.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;

/**
 * Dagger factory for class: {@link FirmwareUpdatePumpApiImpl}
 */
public final class FirmwareUpdatePumpApiImplFactory implements dagger.internal.Factory {

    // fields with injectable constructor args
    private final javax.inject.Provider<FirmwareUpdateExchange> transportProvider;
    /**
     * Supplies the control point that confirm and cancel send their requests through.
     */
    private final javax.inject.Provider<FirmwareUpdateControlPoint> controlPointProvider;
    /**
     * Supplies the clock that time-stamps each download progress event.
     */
    private final javax.inject.Provider<ElapsedClock> clockProvider;
    /**
     * Supplies the attempt limit that download and getStatus pass to the exchange.
     */
    private final javax.inject.Provider<Integer> maxAttemptsProvider;

    public FirmwareUpdatePumpApiImplFactory(javax.inject.Provider<FirmwareUpdateExchange> transportProvider,
                                            javax.inject.Provider<FirmwareUpdateControlPoint> controlPointProvider,
                                            javax.inject.Provider<ElapsedClock> clockProvider,
                                            javax.inject.Provider<Integer> maxAttemptsProvider) {
        this.transportProvider = transportProvider;
        this.controlPointProvider = controlPointProvider;
        this.clockProvider = clockProvider;
        this.maxAttemptsProvider = maxAttemptsProvider;
    }

    /**
     * @return a new {@link FirmwareUpdatePumpApiImpl} object with all fields initialisation
     */
    public static FirmwareUpdatePumpApiImpl newInstance(FirmwareUpdateExchange transport,
                                                        FirmwareUpdateControlPoint controlPoint,
                                                        ElapsedClock clock,
                                                        Integer maxAttempts) {
        // Argument order matches the constructor: exchange, control point, clock, attempt limit.
        return new FirmwareUpdatePumpApiImpl(transport, controlPoint, clock, maxAttempts);
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApiImplFactory} using the given providers
     */
    public static FirmwareUpdatePumpApiImplFactory create(javax.inject.Provider<FirmwareUpdateExchange> transportProvider,
                                                          javax.inject.Provider<FirmwareUpdateControlPoint> controlPointProvider,
                                                          javax.inject.Provider<ElapsedClock> clockProvider,
                                                          javax.inject.Provider<Integer> maxAttemptsProvider) {
        return new FirmwareUpdatePumpApiImplFactory(transportProvider, controlPointProvider, clockProvider,
            maxAttemptsProvider);
    }

    /** @return an FirmwareUpdatePumpApiImpl object instance */
    public FirmwareUpdatePumpApiImpl get() {
        // All four providers are queried on each call. Whether two results share dependencies
        // depends on how those providers are scoped, not on this factory.
        return newInstance(transportProvider.get(), controlPointProvider.get(), clockProvider.get(),
            maxAttemptsProvider.get());
    }

}
