/*
 * Supplies Clock objects for injection: get and newInstance each return a new Clock, and
 * getInstance returns one shared factory.
 */
package com.pririrex.minimed.ngpsdk.connect.common.time;

import dagger.internal.Factory;

/**
 * Provides an instance of {@link Clock}.
 */
public final class ClockFactory implements Factory<Clock> {
    @Override
    public Clock get() {
        return newInstance();
    }

    public static ClockFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock newInstance() {
        return new Clock();
    }

    /**
     * Loaded on the first getInstance call, so the shared factory is created once and only when
     * needed.
     */
    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }
}
