/*
 * Supplies CurrentMobileConfiguration by resolving an AndroidEnvironmentInfoProvider and passing
 * it to ConfigCheckModule.provideEnvironmentConfig. The dependency is the concrete
 * AndroidEnvironmentInfoProvider, not the EnvironmentInfoProvider type that
 * GetDeleteAccountPageAddressUseCaseFactory asks for, so Dagger resolves the two through distinct
 * keys.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CurrentMobileConfiguration;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideMobileConfigHandlerFactory implements Factory<CurrentMobileConfiguration> {
    private final ConfigCheckModule module;
    private final Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;

    public ProvideMobileConfigHandlerFactory(ConfigCheckModule module, Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider) {
        this.module = module;
        this.environmentInfoProvider = environmentInfoProvider;
    }

    @Override
    public CurrentMobileConfiguration get() {
        return provideEnvironmentConfig(module, environmentInfoProvider.get());
    }

    public static CurrentMobileConfiguration provideEnvironmentConfig(ConfigCheckModule instance, AndroidEnvironmentInfoProvider environmentInfoProvider) {
        // Static so it can be called with an environment provider already in hand, bypassing the
        // Provider field; the null check still applies and throws NullPointerException on a null
        // result.
        return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentConfig(environmentInfoProvider));
    }

    public static ProvideMobileConfigHandlerFactory create(ConfigCheckModule module, Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider) {
        return new ProvideMobileConfigHandlerFactory(module, environmentInfoProvider);
    }
}
