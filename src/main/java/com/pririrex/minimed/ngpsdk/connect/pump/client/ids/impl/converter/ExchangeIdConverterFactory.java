package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter;

import dagger.internal.Factory;

/**
 * Dagger factory of the converter that unpacks the exchange-id confirmations of the secure control
 * point.
 */
public final class ExchangeIdConverterFactory implements Factory<SecureControlResponseConverter> {

    public static ExchangeIdConverterFactory create() {
        return new ExchangeIdConverterFactory();
    }

    @Override
    public SecureControlResponseConverter get() {
        // Every call returns a new converter; this factory itself holds no state.
        return new SecureControlResponseConverter();
    }
}
