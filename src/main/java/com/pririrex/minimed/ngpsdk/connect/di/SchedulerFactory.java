/*
 * Exposes the RxJava Scheduler held by AppModule to the graph, failing with a NullPointerException
 * if that scheduler is null.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerFactory implements Factory<Scheduler> {
    private final AppModule module;

    public SchedulerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return provideScheduler(module);
    }

    public static SchedulerFactory create(AppModule module) {
        return new SchedulerFactory(module);
    }

    public static Scheduler provideScheduler(AppModule instance) {
        // Reads the getter on each call, so it always returns the scheduler given to AppModule's
        // constructor.
        return Preconditions.checkNotNullFromProvides(instance.getScheduler());
    }
}
