/*
 * Exposes the Context held by AppModule to the graph, failing with a NullPointerException if that
 * context is null.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ContextFactory create(AppModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(AppModule instance) {
        // Reads the getter on each call, so it always returns the object given to AppModule's
        // constructor.
        return Preconditions.checkNotNullFromProvides(instance.getContext());
    }
}
