/*
 * Supplies a CertificateParser by first resolving a Base64.Decoder provider and then passing the
 * decoder to CryptoModule.provideCryptoFactory. The decoder is the same type that
 * ProvideBase64DecoderFactory yields.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;

import java.util.Base64;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideCryptoFactoryFactory implements Factory<CertificateParser> {
    private final CryptoModule module;
    private final Provider<Base64.Decoder> decoderProvider;

    public ProvideCryptoFactoryFactory(CryptoModule module, Provider<Base64.Decoder> decoderProvider) {
        this.module = module;
        this.decoderProvider = decoderProvider;
    }

    @Override
    public CertificateParser get() {
        // The decoder is resolved before the module method runs because it is an argument, so a
        // failing decoder provider stops parser creation.
        return provideCryptoFactory(module, decoderProvider.get());
    }

    public static CertificateParser provideCryptoFactory(CryptoModule instance, Base64.Decoder decoder) {
        return Preconditions.checkNotNullFromProvides(instance.provideCryptoFactory(decoder));
    }

    public static ProvideCryptoFactoryFactory create(CryptoModule module, Provider<Base64.Decoder> decoderProvider) {
        return new ProvideCryptoFactoryFactory(module, decoderProvider);
    }
}
