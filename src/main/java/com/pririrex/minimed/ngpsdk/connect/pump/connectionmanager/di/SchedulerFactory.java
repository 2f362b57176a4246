package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import dagger.a.f;
import dagger.internal.Factory;

import io.reactivex.w;

/**
 * Stateless factory shared as a lazily created singleton through the holder class.
 */
public final class SchedulerFactory implements Factory<w> {
    @Override
    public w get() {
        // Each get asks the module again, which creates a new single-thread executor.
        return proxyProvideScheduler();
    }

    public static SchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static w proxyProvideScheduler() {
        return f.b(ConnectionManagerModule.provideScheduler());
    }

    private static final class InstanceHolder {
        private static final SchedulerFactory INSTANCE = new SchedulerFactory();
    }
}
