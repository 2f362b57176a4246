/*
 * Builds FirmwareUpdateTriggerUseCase objects for Dagger around a FirmwareUpdateControl drawn from
 * the stored provider. Both get() and provide() end in newInstance, which runs the constructor.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link FirmwareUpdateTriggerUseCase} class
 */
public final class FirmwareUpdateFactory implements Factory {

    private final Provider<FirmwareUpdateControl> firmwareApiProvider;

    public FirmwareUpdateFactory(Provider<FirmwareUpdateControl> firmwareApiProvider) {
        this.firmwareApiProvider = firmwareApiProvider;
    }

    /**
     * Pulls a FirmwareUpdateControl on each call, so the factory itself holds no use case between
     * calls.
     */
    public FirmwareUpdateTriggerUseCase provide() {
        return newInstance(firmwareApiProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static FirmwareUpdateTriggerUseCase newInstance(FirmwareUpdateControl firmwareUpdateEngine) {
        return new FirmwareUpdateTriggerUseCase(firmwareUpdateEngine);
    }

    /**
     * Only stores the provider; no FirmwareUpdateControl is requested until provide() runs.
     */
    public static FirmwareUpdateFactory create(Provider<FirmwareUpdateControl> firmwareApiProvider) {
        return new FirmwareUpdateFactory(firmwareApiProvider);
    }
}
