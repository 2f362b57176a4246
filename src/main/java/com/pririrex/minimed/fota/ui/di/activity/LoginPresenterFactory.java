/*
 * Supplies a MasAuthenticationHandler. get() resolves a Context, an AuthorizationService and an
 * UncompletedAccountDeletionCleanUpUseCase from three providers, in that order, and passes them to
 * ActivityModule.provideLoginHandler. The static provideLoginPresenter makes the same module call
 * for callers that already hold the three values.
 */
package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase;
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class LoginPresenterFactory implements Factory<MasAuthenticationHandler> {

    private ActivityModule module;
    private Provider<Context> contextProvider;
    private Provider<AuthorizationService> authorizationServiceProvider;
    /**
     * Despite its name, this provider yields the account-deletion clean-up use case, which becomes
     * the third argument to the module.
     */
    private Provider<UncompletedAccountDeletionCleanUpUseCase> loginProvider;

    public LoginPresenterFactory(ActivityModule module, Provider<Context> contextProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<UncompletedAccountDeletionCleanUpUseCase> loginProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.loginProvider = loginProvider;
    }

    public static MasAuthenticationHandler provideLoginPresenter(ActivityModule instance, Context context, AuthorizationService authorizationService, UncompletedAccountDeletionCleanUpUseCase useCase) {
        // A null handler from the module raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginHandler(context, authorizationService, useCase));
    }

    @Override
    public MasAuthenticationHandler get() {
        // All three providers are resolved again on every call, and no handler is kept between
        // calls.
        return provideLoginPresenter(module, contextProvider.get(), authorizationServiceProvider.get(), loginProvider.get());
    }

}
