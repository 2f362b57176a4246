/*
 * Produces IsLoginCompletedUseCase from a GetLoginStateUseCase and a ThrowableMapper. get() goes
 * through provide(), which resolves both providers and hands the results to the static create.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginUserFactory implements Factory {
    private final Provider<GetLoginStateUseCase> keyProvider;

    private final Provider<ThrowableMapper> utilitiesProvider;

    public LoginUserFactory(Provider<GetLoginStateUseCase> keyProvider,
            Provider<ThrowableMapper> utilitiesProvider) {
        this.keyProvider = keyProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * Builds the use case from instances the caller already has, with no provider involved.
     */
    public static IsLoginCompletedUseCase create(GetLoginStateUseCase getLoginStateUseCase, ThrowableMapper throwableMapper) {
        return new IsLoginCompletedUseCase(getLoginStateUseCase, throwableMapper);
    }

    public static LoginUserFactory create(Provider<GetLoginStateUseCase> keyProvider, Provider<ThrowableMapper> utilitiesProvider) {
        return new LoginUserFactory(keyProvider, utilitiesProvider);
    }

    public IsLoginCompletedUseCase provide() {
        // Nothing is cached here: each call resolves the providers again and constructs a separate
        // IsLoginCompletedUseCase.
        return create(keyProvider.get(), utilitiesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
