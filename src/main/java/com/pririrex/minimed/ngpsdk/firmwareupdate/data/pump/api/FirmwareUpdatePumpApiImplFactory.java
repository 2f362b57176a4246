package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;

/**
 * Dagger factory for class: {@link FirmwareUpdatePumpApiImpl}
 */
public final class FirmwareUpdatePumpApiImplFactory implements dagger.a.c {

    // fields with injectable constructor args
    private final javax.a.a<FirmwareUpdateExchange> transportProvider;
    private final javax.a.a<FirmwareUpdateControlPoint> controlPointProvider;
    private final javax.a.a<ElapsedClock> clockProvider;
    private final javax.a.a<Integer> maxAttemptsProvider;

    /**
     * The providers are only stored here; nothing is resolved until get is called.
     */
    public FirmwareUpdatePumpApiImplFactory(javax.a.a<FirmwareUpdateExchange> transportProvider,
                                            javax.a.a<FirmwareUpdateControlPoint> controlPointProvider,
                                            javax.a.a<ElapsedClock> clockProvider,
                                            javax.a.a<Integer> maxAttemptsProvider) {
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
        return new FirmwareUpdatePumpApiImpl(transport, controlPoint, clock, maxAttempts);
    }

    /**
     * @return an instance of {@link FirmwareUpdatePumpApiImplFactory} using the given providers
     */
    public static FirmwareUpdatePumpApiImplFactory create(javax.a.a<FirmwareUpdateExchange> transportProvider,
                                                          javax.a.a<FirmwareUpdateControlPoint> controlPointProvider,
                                                          javax.a.a<ElapsedClock> clockProvider,
                                                          javax.a.a<Integer> maxAttemptsProvider) {
        return new FirmwareUpdatePumpApiImplFactory(transportProvider, controlPointProvider, clockProvider,
            maxAttemptsProvider);
    }

    /** @return an FirmwareUpdatePumpApiImpl object instance */
    public FirmwareUpdatePumpApiImpl get() {
        // Each call asks every provider again and builds a new implementation, so any scoping
        // comes from the providers themselves.
        return newInstance(transportProvider.d(), controlPointProvider.d(), clockProvider.d(),
            maxAttemptsProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
