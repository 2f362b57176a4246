/*
 * Builds the RealTimeWorkers that RealTimeScheduler asks for. Each get takes a clock from the
 * clock provider and wraps it in a new worker, so no two scheduler users share one worker.
 */
package com.pririrex.minimed.common.scheduler;

import com.pririrex.minimed.common.clock.ElapsedClock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new RealTimeWorker on every get.
 */
public final class RealTimeWorkerFactory implements Factory<RealTimeWorker> {
  private final Provider<ElapsedClock> clockProvider;

  public RealTimeWorkerFactory(Provider<ElapsedClock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public RealTimeWorker get() {
    // The clock provider is asked again on every get, so whether workers share one clock depends
    // on that provider.
    return newInstance(clockProvider.get());
  }

  public static RealTimeWorkerFactory create(Provider<ElapsedClock> clockProvider) {
    return new RealTimeWorkerFactory(clockProvider);
  }

  public static RealTimeWorker newInstance(ElapsedClock clock) {
    return new RealTimeWorker(clock);
  }
}
