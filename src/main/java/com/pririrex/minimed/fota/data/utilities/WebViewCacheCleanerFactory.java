/*
 * Creates WebViewCacheCleaner objects for Dagger from a context provider; each get() resolves the
 * context and returns a new cleaner, while newInstance() builds one from a given context.
 */
package com.pririrex.minimed.fota.data.utilities;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class WebViewCacheCleanerFactory implements Factory<WebViewCacheCleaner> {
    private final Provider<Context> contextProvider;

    public WebViewCacheCleanerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WebViewCacheCleaner get() {
        // Nothing is cached here; any reuse of the cleaner depends on how Dagger scopes this
        // binding.
        return newInstance(contextProvider.get());
    }

    public static WebViewCacheCleanerFactory create(Provider<Context> contextProvider) {
        return new WebViewCacheCleanerFactory(contextProvider);
    }

    public static WebViewCacheCleaner newInstance(Context context) {
        return new WebViewCacheCleaner(context);
    }
}
