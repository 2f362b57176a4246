package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter;

import dagger.internal.Factory;

/**
 * Dagger factory of the converter that packs the public key requests of the secure control point.
 */
public final class PublicKeyConverterFactory implements Factory<SecureControlRequestConverter> {

    public static PublicKeyConverterFactory create() {
        return new PublicKeyConverterFactory();
    }

    @Override
    public SecureControlRequestConverter get() {
        // Every call returns a new converter; this factory itself holds no state.
        return new SecureControlRequestConverter();
    }
}
