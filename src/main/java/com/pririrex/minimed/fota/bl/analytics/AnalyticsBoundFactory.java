package com.pririrex.minimed.fota.bl.analytics;

import javax.a.a;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

/**
 * A dagger factory for StartupTracker, with a single analytics uploader provider.
 */
public final class AnalyticsBoundFactory implements dagger.a.c {
  private final a<AppAnalyticsUploader> analyticsProvider;

  public AnalyticsBoundFactory(a<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StartupTracker newInstance(AppAnalyticsUploader analytics) {
    return new StartupTracker(analytics);
  }

  public static AnalyticsBoundFactory create(a<AppAnalyticsUploader> analyticsProvider) {
    return new AnalyticsBoundFactory(analyticsProvider);
  }

  /**
   * This factory does no caching, so a fresh StartupTracker is built on every call.
   */
  public StartupTracker get() {
    return newInstance(analyticsProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
