package com.pririrex.minimed.fota.bl.analytics;

import javax.a.a;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

/**
 * A dagger factory for TrackAppClosedEventUseCase, with a single analytics uploader provider.
 */
public final class TrackingFactory implements dagger.a.c {
  private final a<AppAnalyticsUploader> analyticsProvider;

  public TrackingFactory(a<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static TrackAppClosedEventUseCase newInstance(AppAnalyticsUploader analytics) {
    return new TrackAppClosedEventUseCase(analytics);
  }

  public static TrackingFactory create(a<AppAnalyticsUploader> analyticsProvider) {
    return new TrackingFactory(analyticsProvider);
  }

  /**
   * Every call makes a new use case from whatever the provider yields at that moment.
   */
  public TrackAppClosedEventUseCase get() {
    return newInstance(analyticsProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
