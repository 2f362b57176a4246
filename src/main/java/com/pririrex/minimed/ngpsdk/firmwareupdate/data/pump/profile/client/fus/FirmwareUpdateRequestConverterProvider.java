/*
 * Hands out FirmwareUpdateRequestConverter instances. getInstance returns one shared provider,
 * while get() builds a new converter on each call through createRequestConverter.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import dagger.internal.Factory;

public final class FirmwareUpdateRequestConverterProvider implements Factory<FirmwareUpdateRequestConverter> {

    public static FirmwareUpdateRequestConverterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FirmwareUpdateRequestConverter createRequestConverter() {
        return new FirmwareUpdateRequestConverter();
    }

    @Override
    public FirmwareUpdateRequestConverter get() {
        return createRequestConverter();
    }

    // Holds the lazily created shared instance.
    private static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched by getInstance; JVM class initialization
         * makes that happen once and thread-safely.
         */
        private static final FirmwareUpdateRequestConverterProvider INSTANCE = new FirmwareUpdateRequestConverterProvider();
    }
}
