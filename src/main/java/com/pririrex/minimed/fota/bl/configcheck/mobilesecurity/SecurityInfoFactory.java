/*
 * Creates CheckDeviceRootedStateUseCase objects for Dagger around a MobileSecurityConfigsProvider
 * taken from the stored provider. get() delegates to provide(), which delegates to newInstance.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity;

import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link CheckDeviceRootedStateUseCase} class
 */
public final class SecurityInfoFactory implements Factory {

    private final Provider<MobileSecurityConfigsProvider> utilitiesProvider;

    public SecurityInfoFactory(Provider<MobileSecurityConfigsProvider> utilitiesProvider) {
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * Asks the provider anew on each call and returns a new use case each time.
     */
    public CheckDeviceRootedStateUseCase provide() {
        return newInstance(utilitiesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckDeviceRootedStateUseCase newInstance(MobileSecurityConfigsProvider utilities) {
        return new CheckDeviceRootedStateUseCase(utilities);
    }

    /**
     * Static counterpart of the constructor; it only stores the provider.
     */
    public static SecurityInfoFactory create(Provider<MobileSecurityConfigsProvider> utilitiesProvider) {
        return new SecurityInfoFactory(utilitiesProvider);
    }
}
