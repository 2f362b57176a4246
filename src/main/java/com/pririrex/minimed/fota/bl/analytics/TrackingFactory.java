/*
 * Dagger factory for TrackAppClosedEventUseCase. get draws an AppAnalyticsUploader from the
 * provider on each call and builds a new use case through newInstance, which can also be called
 * directly with an uploader; create wraps a provider in a new factory.
 */
package com.pririrex.minimed.fota.bl.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

public final class TrackingFactory implements Factory<TrackAppClosedEventUseCase> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  public TrackingFactory(Provider<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static TrackAppClosedEventUseCase newInstance(AppAnalyticsUploader analytics) {
    return new TrackAppClosedEventUseCase(analytics);
  }

  public static TrackingFactory create(Provider<AppAnalyticsUploader> analyticsProvider) {
    return new TrackingFactory(analyticsProvider);
  }

  public TrackAppClosedEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }
}
