package com.pririrex.minimed.fota.bl.analytics;

import javax.a.a;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

/**
 * A dagger factory for StopTracker, with a single analytics uploader provider.
 */
public final class AnalyticsScopedFactory implements dagger.a.c {
  private final a<AppAnalyticsUploader> analyticsProvider;

  public AnalyticsScopedFactory(a<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StopTracker newInstance(AppAnalyticsUploader analytics) {
    return new StopTracker(analytics);
  }

  public static AnalyticsScopedFactory create(a<AppAnalyticsUploader> analyticsProvider) {
    return new AnalyticsScopedFactory(analyticsProvider);
  }

  /**
   * This factory does no caching, so a fresh StopTracker is built on every call.
   */
  public StopTracker get() {
    return newInstance(analyticsProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
