/*
 * Dagger factory for StopTracker. Each get call fetches an AppAnalyticsUploader from the stored
 * provider and passes it to newInstance, which constructs a fresh tracker; create is the static
 * way to build this factory from a provider.
 */
package com.pririrex.minimed.fota.bl.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

public final class AnalyticsScopedFactory implements Factory<StopTracker> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  public AnalyticsScopedFactory(Provider<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StopTracker newInstance(AppAnalyticsUploader analytics) {
    return new StopTracker(analytics);
  }

  public static AnalyticsScopedFactory create(Provider<AppAnalyticsUploader> analyticsProvider) {
    return new AnalyticsScopedFactory(analyticsProvider);
  }

  public StopTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
