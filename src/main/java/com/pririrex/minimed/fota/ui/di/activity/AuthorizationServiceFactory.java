/*
 * Supplies AppAuth's AuthorizationService to the dependency graph. get() pulls a Context from the
 * provider and hands it to ActivityModule.provideAuthorizationService. checkNotNullFromProvides
 * then turns a null result into a NullPointerException.
 */
package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Factory for the AuthorizationService, built from a Context supplied by contextProvider.
 */
public final class AuthorizationServiceFactory implements Factory<AuthorizationService> {

    private ActivityModule module;
    private Provider<Context> contextProvider;

    public AuthorizationServiceFactory(ActivityModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that needs no factory instance. Each call goes straight to the module, so
     * nothing is cached at this level.
     */
    public static AuthorizationService provideAuthorizationService(ActivityModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationService(context));
    }

    @Override
    public AuthorizationService get() {
        return provideAuthorizationService(module, contextProvider.get());
    }

}
