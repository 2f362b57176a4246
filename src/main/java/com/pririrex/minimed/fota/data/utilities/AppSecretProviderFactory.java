/*
 * Creates AppSecretProvider objects for Dagger from a context provider, resolving the context on
 * each get() so every call returns a new instance; newInstance() builds one from a context
 * directly.
 */
package com.pririrex.minimed.fota.data.utilities;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class AppSecretProviderFactory implements Factory<AppSecretProvider> {
    private final Provider<Context> contextProvider;

    public AppSecretProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppSecretProvider get() {
        return newInstance(contextProvider.get());
    }

    /**
     * Only wraps the provider; nothing is resolved until get().
     */
    public static AppSecretProviderFactory create(Provider<Context> contextProvider) {
        return new AppSecretProviderFactory(contextProvider);
    }

    public static AppSecretProvider newInstance(Context context) {
        return new AppSecretProvider(context);
    }
}
