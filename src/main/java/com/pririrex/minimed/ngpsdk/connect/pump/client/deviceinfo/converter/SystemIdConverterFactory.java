/*
 * Dagger factory for SystemIdConverter. get returns a new converter each time, and create hands
 * back one shared factory held in a lazily initialized holder class.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter;

import dagger.internal.Factory;

public final class SystemIdConverterFactory implements Factory<SystemIdConverter> {

    @Override
    public SystemIdConverter get() {
        return newInstance();
    }

    public static SystemIdConverterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SystemIdConverter newInstance() {
        return new SystemIdConverter();
    }

    private static final class InstanceHolder {
        private static final SystemIdConverterFactory INSTANCE = new SystemIdConverterFactory();
    }
}
