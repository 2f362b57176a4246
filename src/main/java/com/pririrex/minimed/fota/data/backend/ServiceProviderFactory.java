/*
 * Stateless factory for SimulatedConsentAndAnalyticsApi: create() hands out one shared factory,
 * yet every get(), provideInstance() or provideService() call builds a new API object.
 */
package com.pririrex.minimed.fota.data.backend;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {
  @Override
  public Object get() {
    return provideInstance();
  }

  public SimulatedConsentAndAnalyticsApi provideInstance() {
    return provideService();
  }

  public static ServiceProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can obtain an instance without a factory; it takes no inputs and performs
   * no caching.
   */
  public static SimulatedConsentAndAnalyticsApi provideService() {
    return new SimulatedConsentAndAnalyticsApi();
  }

  // Holds the single shared factory, created on first use.
  private static final class InstanceHolder {
    private static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();
  }
}
