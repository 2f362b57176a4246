/*
 * Supplies the standard Base64 decoder through one shared factory object, returning AppModule's
 * decoder after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Base64.Decoder;

public final class Base64DecoderFactory implements Factory<Decoder> {
    @Override
    public Decoder get() {
        return provideBase64Decoder();
    }

    public static Base64DecoderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Decoder provideBase64Decoder() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideBase64Decoder());
    }

    /**
     * The holder class is initialised on the first create() call, so the single instance is built
     * lazily, and class loading makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final Base64DecoderFactory INSTANCE = new Base64DecoderFactory();
    }
}
