/*
 * Dagger factory for StartupTracker. get pulls an AppAnalyticsUploader from the injected provider
 * and builds a new tracker on every call, with no caching here; the static newInstance builds one
 * directly from an uploader, and create wraps a provider.
 */
package com.pririrex.minimed.fota.bl.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

public final class AnalyticsBoundFactory implements Factory<StartupTracker> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  public AnalyticsBoundFactory(Provider<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static StartupTracker newInstance(AppAnalyticsUploader analytics) {
    return new StartupTracker(analytics);
  }

  public static AnalyticsBoundFactory create(Provider<AppAnalyticsUploader> analyticsProvider) {
    return new AnalyticsBoundFactory(analyticsProvider);
  }

  public StartupTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
