package com.pririrex.minimed.common.scheduler;

import com.pririrex.minimed.common.clock.ElapsedClock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new RealTimeScheduler on every get; the scheduler keeps the worker
 * provider and asks it for a worker each time one is needed.
 */
public final class RealTimeSchedulerFactory implements Factory<RealTimeScheduler> {
  private final Provider<ElapsedClock> clockProvider;

  private final Provider<RealTimeWorker> workerProvider;

  public RealTimeSchedulerFactory(Provider<ElapsedClock> clockProvider,
      Provider<RealTimeWorker> workerProvider) {
    this.clockProvider = clockProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public RealTimeScheduler get() {
    // The clock is resolved once per scheduler. The worker provider is passed on unresolved, so
    // every createWorker call gets a new worker.
    return newInstance(clockProvider.get(), workerProvider);
  }

  public static RealTimeSchedulerFactory create(Provider<ElapsedClock> clockProvider,
      Provider<RealTimeWorker> workerProvider) {
    return new RealTimeSchedulerFactory(clockProvider, workerProvider);
  }

  public static RealTimeScheduler newInstance(ElapsedClock clock,
      Provider<RealTimeWorker> workerProvider) {
    return new RealTimeScheduler(clock, workerProvider);
  }
}
