/*
 * Supplies SerialNumberInfo objects for injection, each built from an EnvironmentInfoProvider and
 * a DeviceInfoValueSanitizer; get resolves both through their Providers and passes them to
 * provide, which constructs a new instance on every call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstServiceFactory implements Factory<SerialNumberInfo> {
    private final Provider<EnvironmentInfoProvider> environmentInfoProvider;
    private final Provider<DeviceInfoValueSanitizer> valueSanitizerProvider;

    public FirstServiceFactory(Provider<EnvironmentInfoProvider> environmentInfoProvider, Provider<DeviceInfoValueSanitizer> valueSanitizerProvider) {
        this.environmentInfoProvider = environmentInfoProvider;
        this.valueSanitizerProvider = valueSanitizerProvider;
    }

    @Override
    public SerialNumberInfo get() {
        // The environment provider is queried before the sanitizer provider, on every call.
        return provide(environmentInfoProvider.get(), valueSanitizerProvider.get());
    }

    public static SerialNumberInfo provide(EnvironmentInfoProvider environmentInfoProvider,
            DeviceInfoValueSanitizer valueSanitizer) {
        return new SerialNumberInfo(environmentInfoProvider, valueSanitizer);
    }

    public static FirstServiceFactory create(Provider<EnvironmentInfoProvider> environmentInfoProvider,
            Provider<DeviceInfoValueSanitizer> valueSanitizerProvider) {
        // Only stores the Providers; nothing is resolved until get runs.
        return new FirstServiceFactory(environmentInfoProvider, valueSanitizerProvider);
    }
}
