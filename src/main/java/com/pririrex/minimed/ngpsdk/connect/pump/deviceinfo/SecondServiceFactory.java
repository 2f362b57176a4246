/*
 * Supplies ModelNumberInfo objects for injection from an EnvironmentInfoProvider and a
 * DeviceInfoValueSanitizer; get resolves both through their Providers and hands them to provide,
 * which constructs a new ModelNumberInfo on each call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondServiceFactory implements Factory<ModelNumberInfo> {
    private final Provider<EnvironmentInfoProvider> environmentInfoProvider;
    private final Provider<DeviceInfoValueSanitizer> valueSanitizerProvider;

    public SecondServiceFactory(Provider<EnvironmentInfoProvider> environmentInfoProvider, Provider<DeviceInfoValueSanitizer> valueSanitizerProvider) {
        this.environmentInfoProvider = environmentInfoProvider;
        this.valueSanitizerProvider = valueSanitizerProvider;
    }

    @Override
    public ModelNumberInfo get() {
        // Both dependencies are fetched afresh per call, environment first, so each result gets
        // whatever instances the Providers return at that moment.
        return provide(environmentInfoProvider.get(), valueSanitizerProvider.get());
    }

    public static ModelNumberInfo provide(EnvironmentInfoProvider environmentInfoProvider,
            DeviceInfoValueSanitizer valueSanitizer) {
        return new ModelNumberInfo(environmentInfoProvider, valueSanitizer);
    }

    public static SecondServiceFactory create(Provider<EnvironmentInfoProvider> environmentInfoProvider,
            Provider<DeviceInfoValueSanitizer> valueSanitizerProvider) {
        // Stores the two Providers only; resolution waits until get.
        return new SecondServiceFactory(environmentInfoProvider, valueSanitizerProvider);
    }
}
