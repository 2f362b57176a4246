/*
 * Makes ConfigurationStatusChecker objects for Dagger. Each one is constructed around a
 * CurrentMobileConfiguration taken from the stored provider when provide() or get() runs.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker;

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CurrentMobileConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory implementation for the {@link ConfigurationStatusChecker} class
 */
public final class CompatibilityCheckerFactory implements Factory {

    /**
     * Source of the current mobile configuration handed to every checker this factory builds.
     */
    private final Provider<CurrentMobileConfiguration> hostProvider;

    public CompatibilityCheckerFactory(Provider<CurrentMobileConfiguration> hostProvider) {
        this.hostProvider = hostProvider;
    }

    public ConfigurationStatusChecker provide() {
        return newInstance(hostProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Direct construction path for callers that already hold a CurrentMobileConfiguration.
     */
    public static ConfigurationStatusChecker newInstance(CurrentMobileConfiguration host) {
        return new ConfigurationStatusChecker(host);
    }

    public static CompatibilityCheckerFactory create(Provider<CurrentMobileConfiguration> hostProvider) {
        return new CompatibilityCheckerFactory(hostProvider);
    }
}
