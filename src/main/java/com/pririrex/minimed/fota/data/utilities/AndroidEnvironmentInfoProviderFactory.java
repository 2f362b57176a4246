/*
 * Creates AndroidEnvironmentInfoProvider objects for Dagger: the factory holds providers for the
 * context and AppParameters and resolves both afresh on every get(), so each get() returns a new
 * instance. create() wraps the providers, and newInstance() builds one from ready values without
 * any provider.
 */
package com.pririrex.minimed.fota.data.utilities;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class AndroidEnvironmentInfoProviderFactory implements Factory<AndroidEnvironmentInfoProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<AppParameters> appParametersProvider;

    public AndroidEnvironmentInfoProviderFactory(Provider<Context> contextProvider,
                                                 Provider<AppParameters> appParametersProvider) {
        this.contextProvider = contextProvider;
        this.appParametersProvider = appParametersProvider;
    }

    @Override
    public AndroidEnvironmentInfoProvider get() {
        // Context is resolved before AppParameters, in constructor parameter order.
        return newInstance(contextProvider.get(), appParametersProvider.get());
    }

    public static AndroidEnvironmentInfoProviderFactory create(Provider<Context> contextProvider,
                                                               Provider<AppParameters> appParametersProvider) {
        return new AndroidEnvironmentInfoProviderFactory(contextProvider, appParametersProvider);
    }

    public static AndroidEnvironmentInfoProvider newInstance(Context context, AppParameters appParameters) {
        return new AndroidEnvironmentInfoProvider(context, appParameters);
    }
}
