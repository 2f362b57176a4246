/*
 * Supplies TrackAppOpenedEventUseCase instances to Dagger. Each get asks the stored provider for
 * an uploader and hands it to newInstance, which calls the constructor, so every call yields a new
 * use case; create builds the factory from a provider.
 */
package com.pririrex.minimed.fota.bl.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

public final class ReportingFactory implements Factory<TrackAppOpenedEventUseCase> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  public ReportingFactory(Provider<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static TrackAppOpenedEventUseCase newInstance(AppAnalyticsUploader analytics) {
    return new TrackAppOpenedEventUseCase(analytics);
  }

  public static ReportingFactory create(Provider<AppAnalyticsUploader> analyticsProvider) {
    return new ReportingFactory(analyticsProvider);
  }

  public TrackAppOpenedEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }
}
