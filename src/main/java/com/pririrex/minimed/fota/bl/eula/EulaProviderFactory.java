/*
 * Provides AcceptEulaUseCase instances whose only dependency is an RxDataAccess, taken from the
 * stored provider each time get runs and passed to newInstance.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaProviderFactory implements Factory<AcceptEulaUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    public EulaProviderFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AcceptEulaUseCase newInstance(RxDataAccess repository) {
        return new AcceptEulaUseCase(repository);
    }

    public static EulaProviderFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new EulaProviderFactory(repositoryProvider);
    }

    @Override
    public AcceptEulaUseCase get() {
        // Builds a new AcceptEulaUseCase per call, and a null provider throws NullPointerException
        // here.
        return newInstance(repositoryProvider.get());
    }
}
