package com.pririrex.minimed.common.clock;

import dagger.internal.Factory;

/**
 * Dagger factory of the device's {@link ElapsedClock}; every get gives a new clock.
 */
public final class ElapsedClockFactory implements Factory<ElapsedClock> {
  /**
   * Holds no state, so create() always hands out this one factory.
   */
  private static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();

  @Override
  public ElapsedClock get() {
    return newInstance();
  }

  public static ElapsedClockFactory create() {
    return INSTANCE;
  }

  public static ElapsedClock newInstance() {
    return new ElapsedClock();
  }
}
