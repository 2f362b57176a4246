/*
 * Supplies CheckMobileConfigurationCompatibilityUseCaseFake objects through Dagger's Factory
 * contract. It needs no dependencies, so one shared factory instance can serve every caller.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig;

import dagger.internal.Factory;

/**
 * Factory implementation for the {@link CheckMobileConfigurationCompatibilityUseCaseFake} class
 */
public final class ConfigCheckerFactory implements Factory {

    /**
     * The JVM initializes this holder class, and with it the single factory, only on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        private static final ConfigCheckerFactory instance = new ConfigCheckerFactory();
    }

    public static ConfigCheckerFactory getInstance() {
        return InstanceHolder.instance;
    }

    public CheckMobileConfigurationCompatibilityUseCaseFake provide() {
        return createD();
    }

    @Override
    public Object get() {
        return provide();
    }

    public static CheckMobileConfigurationCompatibilityUseCaseFake createD() {
        return new CheckMobileConfigurationCompatibilityUseCaseFake();
    }
}
