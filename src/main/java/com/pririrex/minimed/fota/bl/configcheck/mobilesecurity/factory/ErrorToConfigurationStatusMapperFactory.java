/*
 * Supplies ErrorToConfigurationStatusMapper objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory;

import dagger.internal.Factory;

public final class ErrorToConfigurationStatusMapperFactory implements Factory<ErrorToConfigurationStatusMapper> {

    @Override
    public ErrorToConfigurationStatusMapper get() {
        // Each call constructs a fresh mapper; only the factory is shared.
        return newInstance();
    }

    public static ErrorToConfigurationStatusMapperFactory create() {
        return ErrorToConfigurationStatusMapperFactory.InstanceHolder.INSTANCE;
    }

    public static ErrorToConfigurationStatusMapper newInstance() {
        return new ErrorToConfigurationStatusMapper();
    }

    /**
     * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
     * initialization makes that happen once without explicit locking.
     */
    private static final class InstanceHolder {
        private static final ErrorToConfigurationStatusMapperFactory INSTANCE = new ErrorToConfigurationStatusMapperFactory();
    }
}
