package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase;
import com.pririrex.minimed.fota.ui.login.MasAuthenticationHandler;

import dagger.a.c;
import dagger.a.f;

import javax.a.a;

import net.openid.appauth.i;

/**
 * Factory for MasAuthenticationHandler, built from a context, an authorization service and the
 * cleanup use case.
 */
public final class LoginPresenterFactory implements c {

    private ActivityModule module;
    private a<Context> contextProvider;
    private a<i> authorizationServiceProvider;
    private a<UncompletedAccountDeletionCleanUpUseCase> loginProvider;

    /**
     * The arguments are passed to provideLoginHandler in the same order: context, authorization
     * service, use case.
     */
    public static MasAuthenticationHandler provideLoginPresenter(ActivityModule instance, Context context, i authorizationService, UncompletedAccountDeletionCleanUpUseCase useCase) {
        return f.b(instance.provideLoginHandler(context, authorizationService, useCase));
    }

    public MasAuthenticationHandler get() {
        // Each of the three providers is called on every get, so the handler is rebuilt each time.
        return provideLoginPresenter(module, contextProvider.d(), authorizationServiceProvider.d(), loginProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
