/*
 * Creates IsLastLoggedInUserSameAsCurrentUseCase from an RxDataAccess and a GetUserUseCase. Both
 * arrive through Providers that are resolved only when provide() or get() is called.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginSessionFactory2 implements Factory {
    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<GetUserUseCase> credentialsProvider;

    public LoginSessionFactory2(Provider<RxDataAccess> repositoryProvider,
            Provider<GetUserUseCase> credentialsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * The argument order, RxDataAccess then GetUserUseCase, matches the use case constructor, and
     * no provider is involved in this overload.
     */
    public static IsLastLoggedInUserSameAsCurrentUseCase create(RxDataAccess rxDataAccess, GetUserUseCase getUserUseCase) {
        return new IsLastLoggedInUserSameAsCurrentUseCase(rxDataAccess, getUserUseCase);
    }

    public static LoginSessionFactory2 create(Provider<RxDataAccess> repositoryProvider, Provider<GetUserUseCase> credentialsProvider) {
        return new LoginSessionFactory2(repositoryProvider, credentialsProvider);
    }

    public IsLastLoggedInUserSameAsCurrentUseCase provide() {
        // Both providers are resolved on every call, and a new use case is returned each time.
        return create(repositoryProvider.get(), credentialsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
