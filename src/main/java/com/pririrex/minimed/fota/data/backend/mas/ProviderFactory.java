/*
 * Stateless factory for SimulatedAuthService; create() returns one shared factory, while each
 * get() or provideService() call builds a new service.
 */
package com.pririrex.minimed.fota.data.backend.mas;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
  @Override
  public Object get() {
    return provideInstance();
  }

  public SimulatedAuthService provideInstance() {
    return provideService();
  }

  public static ProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static and input-free, so it can be called without any factory instance.
   */
  public static SimulatedAuthService provideService() {
    return new SimulatedAuthService();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();
  }
}
