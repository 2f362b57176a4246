package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

/**
 * Dagger factory for the firmware update retry limit.
 */
public final class FirmwareUpdateRetryLimitFactory implements dagger.internal.Factory {

    private final PumpFirmwareUpdateFactory module;

    public FirmwareUpdateRetryLimitFactory(PumpFirmwareUpdateFactory module) {
        this.module = module;
    }

    /**
     * @return an instance of {@link FirmwareUpdateRetryLimitFactory} using the given module
     */
    public static FirmwareUpdateRetryLimitFactory create(PumpFirmwareUpdateFactory module) {
        return new FirmwareUpdateRetryLimitFactory(module);
    }

    /**
     * Returns a primitive int; get boxes it as the Integer injected as maxAttempts.
     */
    public static int provideRetryLimit(PumpFirmwareUpdateFactory instance) {
        return instance.getDefaultTimeoutSeconds();
    }

    /** @return an Integer object instance */
    public Integer get() {
        // Each call asks the module again, so the value is not cached here.
        return provideRetryLimit(module);
    }

}
