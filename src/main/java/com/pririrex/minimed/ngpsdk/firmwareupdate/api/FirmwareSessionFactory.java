/*
 * Supplies FirmwareUpdateApi instances to Dagger by pairing a PackageUpdateService with a
 * FirmwareUpdatePumpApi, each taken from its own provider. The create method only records the two
 * providers. Each later get() resolves both and hands them to newInstance, which callers can also
 * use directly when both dependencies are already built.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory class of {@link FirmwareUpdateApi}
 */
public final class FirmwareSessionFactory implements Factory<FirmwareUpdateApi> {
    private final Provider<PackageUpdateService> teneoApi;
    private final Provider<FirmwareUpdatePumpApi> pumpData;

    public FirmwareSessionFactory(Provider<PackageUpdateService> teneoApi, Provider<FirmwareUpdatePumpApi> pumpData) {
        this.teneoApi = teneoApi;
        this.pumpData = pumpData;
    }

    public static FirmwareUpdateApi newInstance(PackageUpdateService teneoApi, FirmwareUpdatePumpApi pumpData) {
        return new FirmwareUpdateApi(teneoApi, pumpData);
    }

    public static FirmwareSessionFactory create(Provider<PackageUpdateService> teneoApi, Provider<FirmwareUpdatePumpApi> pumpData) {
        return new FirmwareSessionFactory(teneoApi, pumpData);
    }

    @Override
    public FirmwareUpdateApi get() {
        // Providers are resolved in argument order, the package service before the pump data, on
        // every call.
        return newInstance(teneoApi.get(), pumpData.get());
    }
}
