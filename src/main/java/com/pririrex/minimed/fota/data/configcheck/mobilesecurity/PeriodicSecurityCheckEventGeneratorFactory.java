/*
 * Builds PeriodicSecurityCheckEventGeneratorImpl objects, which take no dependencies, so every
 * get() or newInstance() call returns a new object.
 */
package com.pririrex.minimed.fota.data.configcheck.mobilesecurity;

import dagger.internal.Factory;

/**
 * Used by dagger for dependency injection.
 */
public final class PeriodicSecurityCheckEventGeneratorFactory implements Factory<PeriodicSecurityCheckEventGeneratorImpl> {

    public PeriodicSecurityCheckEventGeneratorImpl get() {
        return newInstance();
    }

    public static PeriodicSecurityCheckEventGeneratorFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PeriodicSecurityCheckEventGeneratorImpl newInstance() {
        return new PeriodicSecurityCheckEventGeneratorImpl();
    }

    /**
     * Loaded on the first getInstance() call, so the stateless shared factory is created lazily
     * and only once.
     */
    private static final class Holder {

        private static final PeriodicSecurityCheckEventGeneratorFactory INSTANCE =
                new PeriodicSecurityCheckEventGeneratorFactory();
    }
}
