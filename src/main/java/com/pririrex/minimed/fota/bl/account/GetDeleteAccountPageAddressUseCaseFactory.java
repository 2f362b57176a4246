/*
 * Builds GetDeleteAccountPageAddressUseCase instances for Dagger from four providers: an
 * RxDataAccess, a Backend, an EnvironmentInfoProvider and a ThrowableMapper. The factory holds the
 * providers. Each get() call asks every one of them for a value and passes the four values, in
 * that order, to the static create that calls the use case constructor. A second static create
 * overload takes Provider arguments and builds the factory itself; Java picks between the two
 * overloads by argument types.
 */
package com.pririrex.minimed.fota.bl.account;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeleteAccountPageAddressUseCaseFactory implements Factory<GetDeleteAccountPageAddressUseCase> {
    private final Provider<RxDataAccess> identityRepositoryProvider;
    private final Provider<Backend> backendProvider;
    private final Provider<EnvironmentInfoProvider> environmentInfoProviderProvider;
    private final Provider<ThrowableMapper> throwableMapperProvider;

    public GetDeleteAccountPageAddressUseCaseFactory(Provider<RxDataAccess> identityRepositoryProvider, Provider<Backend> backendProvider, Provider<EnvironmentInfoProvider> environmentInfoProviderProvider, Provider<ThrowableMapper> throwableMapperProvider) {
        this.identityRepositoryProvider = identityRepositoryProvider;
        this.backendProvider = backendProvider;
        this.environmentInfoProviderProvider = environmentInfoProviderProvider;
        this.throwableMapperProvider = throwableMapperProvider;
    }

    @Override
    public GetDeleteAccountPageAddressUseCase get() {
        // Nothing is cached here, so each call yields a new use case; whether the four
        // dependencies are shared objects depends on the providers' own scoping.
        return create(identityRepositoryProvider.get(), backendProvider.get(), environmentInfoProviderProvider.get(), throwableMapperProvider.get());
    }

    public static GetDeleteAccountPageAddressUseCase create(RxDataAccess identityRepository, Backend backend, EnvironmentInfoProvider environmentInfoProvider, ThrowableMapper throwableMapper) {
        return new GetDeleteAccountPageAddressUseCase(identityRepository, backend, environmentInfoProvider, throwableMapper);
    }

    public static GetDeleteAccountPageAddressUseCaseFactory create(Provider<RxDataAccess> identityRepositoryProvider, Provider<Backend> backendProvider, Provider<EnvironmentInfoProvider> environmentInfoProviderProvider, Provider<ThrowableMapper> throwableMapperProvider) {
        return new GetDeleteAccountPageAddressUseCaseFactory(identityRepositoryProvider, backendProvider, environmentInfoProviderProvider, throwableMapperProvider);
    }
}
