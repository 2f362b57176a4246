/*
 * Supplies KeyFactory. On each get() it builds a new KeyFactory in AppModule from the Base64
 * Decoder taken from its provider.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Base64.Decoder;

import javax.inject.Provider;

public final class KeyFactoryFactory implements Factory<KeyFactory> {
    private final Provider<Decoder> decoderProvider;

    public KeyFactoryFactory(Provider<Decoder> decoderProvider) {
        this.decoderProvider = decoderProvider;
    }

    @Override
    public KeyFactory get() {
        // The decoder is fetched before construction, so the KeyFactory always gets whatever
        // Decoder the graph binds.
        return provideKeyFactory(decoderProvider.get());
    }

    public static KeyFactoryFactory create(Provider<Decoder> decoderProvider) {
        return new KeyFactoryFactory(decoderProvider);
    }

    public static KeyFactory provideKeyFactory(Decoder decoder) {
        // A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(AppModule.provideKeyFactory(decoder));
    }
}
