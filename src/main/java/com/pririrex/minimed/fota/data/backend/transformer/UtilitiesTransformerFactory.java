/*
 * Dagger factory that builds an AppAnalyticsTransformer around an EnvironmentInfoProvider. On each
 * get call it reads a value from the stored provider and passes it to newInstance, which returns a
 * new transformer. The static create just wraps a provider, while newInstance lets code holding an
 * EnvironmentInfoProvider build one directly.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import dagger.internal.Factory;

public final class UtilitiesTransformerFactory implements Factory<AppAnalyticsTransformer> {

  private final javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider;

  public UtilitiesTransformerFactory(javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public AppAnalyticsTransformer get() {
    return newInstance(utilitiesProvider.get());
  }

  public static UtilitiesTransformerFactory create(javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider) {
    return new UtilitiesTransformerFactory(utilitiesProvider);
  }

  public static AppAnalyticsTransformer newInstance(EnvironmentInfoProvider utilities) {
    return new AppAnalyticsTransformer(utilities);
  }
}
