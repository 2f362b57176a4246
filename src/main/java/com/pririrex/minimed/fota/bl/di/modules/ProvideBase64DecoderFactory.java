/*
 * Supplies a java.util.Base64.Decoder from CryptoModule.provideBase64Decoder, with no other
 * dependencies.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import java.util.Base64;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideBase64DecoderFactory implements Factory<Base64.Decoder> {
    private final CryptoModule module;

    public ProvideBase64DecoderFactory(CryptoModule module) {
        this.module = module;
    }

    @Override
    public Base64.Decoder get() {
        return provideBase64Decoder(module);
    }

    public static ProvideBase64DecoderFactory create(CryptoModule module) {
        return new ProvideBase64DecoderFactory(module);
    }

    public static Base64.Decoder provideBase64Decoder(CryptoModule instance) {
        // A null decoder from the module causes a NullPointerException here instead of reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(instance.provideBase64Decoder());
    }
}
