package com.pririrex.minimed.common.bytes;

import dagger.internal.Factory;

/**
 * Dagger factory of the package's {@link SchedulerProvider}; every get gives a new provider.
 */
public final class ByteArraysFactory implements Factory<SchedulerProvider> {
  /**
   * Holds no state, so create() always hands out this one factory.
   */
  private static final ByteArraysFactory INSTANCE = new ByteArraysFactory();

  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static ByteArraysFactory create() {
    return INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }
}
