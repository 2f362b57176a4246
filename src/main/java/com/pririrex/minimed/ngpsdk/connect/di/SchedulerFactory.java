package com.pririrex.minimed.ngpsdk.connect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.w;

/**
 * Returns the scheduler fixed in AppModule's constructor; no new scheduler is created here.
 */
public final class SchedulerFactory implements Factory<w> {
    private final AppModule module;

    public SchedulerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public w get() {
        return provideScheduler(module);
    }

    public static SchedulerFactory create(AppModule module) {
        return new SchedulerFactory(module);
    }

    public static w provideScheduler(AppModule instance) {
        // Passes the module's scheduler through Preconditions.b before it reaches consumers.
        return Preconditions.b(instance.getScheduler());
    }
}
