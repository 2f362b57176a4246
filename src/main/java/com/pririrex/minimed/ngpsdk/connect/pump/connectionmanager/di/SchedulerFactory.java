/*
 * Dagger factory for the connection manager Scheduler. The factory itself is a single lazily
 * created instance held by the holder class, but every get() calls provideScheduler again and
 * returns a new single-thread Scheduler.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
    @Override
    public Scheduler get() {
        return proxyProvideScheduler();
    }

    public static SchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler proxyProvideScheduler() {
        return Preconditions.checkNotNullFromProvides(ConnectionManagerModule.provideScheduler());
    }

    private static final class InstanceHolder {
        private static final SchedulerFactory INSTANCE = new SchedulerFactory();
    }
}
