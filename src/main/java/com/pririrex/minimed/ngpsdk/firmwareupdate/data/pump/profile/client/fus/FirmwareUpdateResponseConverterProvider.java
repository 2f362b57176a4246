/*
 * Hands out FirmwareUpdateResponseConverter instances. getInstance returns one shared provider,
 * while get() and createResponseConverter build a new converter on every call.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import dagger.internal.Factory;

public final class FirmwareUpdateResponseConverterProvider implements Factory<FirmwareUpdateResponseConverter> {

    public static FirmwareUpdateResponseConverterProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FirmwareUpdateResponseConverter createResponseConverter() {
        // Possible because this class shares the converter's package and the converter's
        // constructor is package-private.
        return new FirmwareUpdateResponseConverter();
    }

    @Override
    public FirmwareUpdateResponseConverter get() {
        return createResponseConverter();
    }

    // Holds the lazily created shared instance.
    private static final class InstanceHolder {
        private static final FirmwareUpdateResponseConverterProvider INSTANCE = new FirmwareUpdateResponseConverterProvider();
    }
}
