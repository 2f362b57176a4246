/*
 * Creates IsUserAgreedToLatestEulaUseCase objects from an RxDataAccess and an
 * IsLastLoggedInUserSameAsCurrentUseCase. Both providers are stored when create or the constructor
 * runs. They are resolved only inside get, which hands them to newInstance in constructor order.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaSessionFactory implements Factory<IsUserAgreedToLatestEulaUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    /**
     * Provides the IsLastLoggedInUserSameAsCurrentUseCase, passed as the second argument.
     */
    private final Provider<IsLastLoggedInUserSameAsCurrentUseCase> loginSessionProvider;

    public EulaSessionFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<IsLastLoggedInUserSameAsCurrentUseCase> loginSessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loginSessionProvider = loginSessionProvider;
    }

    public static IsUserAgreedToLatestEulaUseCase newInstance(RxDataAccess repository, IsLastLoggedInUserSameAsCurrentUseCase isLastLoggedInUserSameAsCurrentUseCase) {
        return new IsUserAgreedToLatestEulaUseCase(repository, isLastLoggedInUserSameAsCurrentUseCase);
    }

    public static EulaSessionFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<IsLastLoggedInUserSameAsCurrentUseCase> loginSessionProvider) {

        return new EulaSessionFactory(repositoryProvider, loginSessionProvider);
    }

    @Override
    public IsUserAgreedToLatestEulaUseCase get() {
        // The repository is resolved before the login check use case, and each call yields a new
        // instance.
        return newInstance(repositoryProvider.get(), loginSessionProvider.get());
    }
}
