/*
 * Builds a PublicKeyExchangeImpl for the dependency graph. Each get call asks the stored provider
 * for a SecureControlPoint and passes it to a new instance. Nothing is cached here, so any reuse
 * of the point depends on the provider.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link PublicKeyExchangeImpl}.
 */
public final class PublicKeyExchangeImplFactory implements Factory<PublicKeyExchangeImpl> {
    private final Provider<SecureControlPoint> secureControlPointProvider;

    public PublicKeyExchangeImplFactory(Provider<SecureControlPoint> secureControlPointProvider) {
        this.secureControlPointProvider = secureControlPointProvider;
    }

    public static PublicKeyExchangeImplFactory create(Provider<SecureControlPoint> secureControlPointProvider) {
        return new PublicKeyExchangeImplFactory(secureControlPointProvider);
    }

    @Override
    public PublicKeyExchangeImpl get() {
        return new PublicKeyExchangeImpl(secureControlPointProvider.get());
    }
}
