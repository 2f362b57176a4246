package com.pririrex.minimed.fota.ui.di.activity;

import android.content.Context;

import dagger.a.c;
import dagger.a.f;

import javax.a.a;

import net.openid.appauth.i;

/**
 * Factory for the authorization service i, built from a Context supplied by contextProvider.
 */
public final class AuthorizationServiceFactory implements c {

    private ActivityModule module;
    private a<Context> contextProvider;

    public static i provideAuthorizationService(ActivityModule instance, Context context) {
        return f.b(instance.provideAuthorizationService(context));
    }

    public i get() {
        // A fresh Context is pulled from the provider on every get.
        return provideAuthorizationService(module, contextProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }
}
