/*
 * Supplies CheckUserCountrySupportedUseCase objects from a GetUserCountryUseCase provider and a
 * GetSupportedCountriesUseCase provider. get() delegates to provide(), which resolves both
 * providers and hands the results to the static create.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginDiscoveryFactory implements Factory {
    private final Provider<GetUserCountryUseCase> clientProvider;

    private final Provider<GetSupportedCountriesUseCase> discoveryProvider;

    public LoginDiscoveryFactory(Provider<GetUserCountryUseCase> clientProvider,
            Provider<GetSupportedCountriesUseCase> discoveryProvider) {
        this.clientProvider = clientProvider;
        this.discoveryProvider = discoveryProvider;
    }

    public static CheckUserCountrySupportedUseCase create(GetUserCountryUseCase getUserCountryUseCase, GetSupportedCountriesUseCase getSupportedCountriesUseCase) {
        return new CheckUserCountrySupportedUseCase(getUserCountryUseCase, getSupportedCountriesUseCase);
    }

    /**
     * Only wraps the two providers in a new factory; no dependency is fetched here.
     */
    public static LoginDiscoveryFactory create(Provider<GetUserCountryUseCase> clientProvider, Provider<GetSupportedCountriesUseCase> discoveryProvider) {
        return new LoginDiscoveryFactory(clientProvider, discoveryProvider);
    }

    public CheckUserCountrySupportedUseCase provide() {
        // Both providers are resolved on every call, so each call returns a separate use case
        // built with GetUserCountryUseCase first and GetSupportedCountriesUseCase second.
        return create(clientProvider.get(), discoveryProvider.get());
    }

    @Override
    public Object get() {
        // This is the untyped path, and its result must be cast by the caller.
        return provide();
    }
}
