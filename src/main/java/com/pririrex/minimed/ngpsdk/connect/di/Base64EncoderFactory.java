/*
 * Supplies the standard Base64 encoder through one shared factory object, returning AppModule's
 * encoder after a not-null check.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Base64.Encoder;

public final class Base64EncoderFactory implements Factory<Encoder> {
    @Override
    public Encoder get() {
        return provideBase64Encoder();
    }

    public static Base64EncoderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Encoder provideBase64Encoder() {
        return Preconditions.checkNotNullFromProvides(AppModule.provideBase64Encoder());
    }

    /**
     * The holder class is initialised on the first create() call, so the single instance is built
     * lazily, and class loading makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final Base64EncoderFactory INSTANCE = new Base64EncoderFactory();
    }
}
