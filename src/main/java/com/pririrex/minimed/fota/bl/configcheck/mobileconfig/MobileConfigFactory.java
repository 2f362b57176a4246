/*
 * Creates CheckIsBatteryOptimizationIgnoringUseCase objects for Dagger from a single
 * AndroidEnvironmentInfoProvider provider. get() calls provide(), which takes the provider's
 * current value and passes it to newInstance.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig;

import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckIsBatteryOptimizationIgnoringUseCase} class
 */
public final class MobileConfigFactory implements Factory {

    private final Provider<AndroidEnvironmentInfoProvider> utilitiesProvider;

    public MobileConfigFactory(Provider<AndroidEnvironmentInfoProvider> utilitiesProvider) {
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * Nothing is cached here: every call asks the provider again and constructs a fresh use case.
     */
    public CheckIsBatteryOptimizationIgnoringUseCase provide() {
        return newInstance(utilitiesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckIsBatteryOptimizationIgnoringUseCase newInstance(AndroidEnvironmentInfoProvider utilities) {
        return new CheckIsBatteryOptimizationIgnoringUseCase(utilities);
    }

    /**
     * Same as the constructor; both only keep the provider for later calls.
     */
    public static MobileConfigFactory create(Provider<AndroidEnvironmentInfoProvider> utilitiesProvider) {
        return new MobileConfigFactory(utilitiesProvider);
    }
}
