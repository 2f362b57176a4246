/*
 * Dagger factory for PnpIdConverter. Every get builds a new converter through the package-private
 * constructor, while create always returns the one shared factory.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter;

import dagger.internal.Factory;

public final class PnpIdConverterFactory implements Factory<PnpIdConverter> {

    @Override
    public PnpIdConverter get() {
        return newInstance();
    }

    public static PnpIdConverterFactory create() {
        return PnpIdConverterFactory.InstanceHolder.INSTANCE;
    }

    public static PnpIdConverter newInstance() {
        return new PnpIdConverter();
    }

    /**
     * The JVM initializes this holder on first use, so INSTANCE is built once, lazily, without
     * explicit locking.
     */
    private static final class InstanceHolder {
        private static final PnpIdConverterFactory INSTANCE = new PnpIdConverterFactory();
    }
}
