/*
 * Supplies DigestFactory objects through one shared factory object, returning AppModule's result
 * after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.common.crypto.factory.DigestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyFactoryBuilderFactory implements Factory<DigestFactory> {
    @Override
    public DigestFactory get() {
        // AppModule constructs a new DigestFactory on each call, so every get() yields a separate
        // object.
        return provideKeyFactoryBuilder();
    }

    public static KeyFactoryBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DigestFactory provideKeyFactoryBuilder() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideKeyFactoryBuilder());
    }

    /**
     * Initialised on the first create() call, which builds the single instance lazily and
     * thread-safely.
     */
    private static final class InstanceHolder {
        private static final KeyFactoryBuilderFactory INSTANCE = new KeyFactoryBuilderFactory();
    }
}
