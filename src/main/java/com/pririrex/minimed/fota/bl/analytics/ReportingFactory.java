package com.pririrex.minimed.fota.bl.analytics;

import javax.a.a;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

/**
 * A dagger factory for TrackAppOpenedEventUseCase, with a single analytics uploader provider.
 */
public final class ReportingFactory implements dagger.a.c {
  private final a<AppAnalyticsUploader> analyticsProvider;

  public ReportingFactory(a<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static TrackAppOpenedEventUseCase newInstance(AppAnalyticsUploader analytics) {
    return new TrackAppOpenedEventUseCase(analytics);
  }

  public static ReportingFactory create(a<AppAnalyticsUploader> analyticsProvider) {
    return new ReportingFactory(analyticsProvider);
  }

  /**
   * Each call reads the provider and builds a new use case, so any scoping belongs to the
   * provider.
   */
  public TrackAppOpenedEventUseCase get() {
    return newInstance(analyticsProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
