/*
 * Dagger factory for TrackErrorEventUseCase, which needs two dependencies: an AppAnalyticsUploader
 * and an EnvironmentInfoProvider. get asks each provider once per call, in that order, and builds
 * a new use case; newInstance builds one from ready objects, and create builds the factory from
 * both providers.
 */
package com.pririrex.minimed.fota.bl.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

public final class ReportingWithUtilitiesFactory implements Factory<TrackErrorEventUseCase> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  private final Provider<EnvironmentInfoProvider> utilitiesProvider;

  public ReportingWithUtilitiesFactory(Provider<AppAnalyticsUploader> analyticsProvider,
      Provider<EnvironmentInfoProvider> utilitiesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static TrackErrorEventUseCase newInstance(AppAnalyticsUploader analytics,
      EnvironmentInfoProvider utilities) {
    return new TrackErrorEventUseCase(analytics, utilities);
  }

  public static ReportingWithUtilitiesFactory create(Provider<AppAnalyticsUploader> analyticsProvider,
      Provider<EnvironmentInfoProvider> utilitiesProvider) {
    return new ReportingWithUtilitiesFactory(analyticsProvider, utilitiesProvider);
  }

  public TrackErrorEventUseCase get() {
    // Both providers are read on every call, so any reuse of the dependencies is left to the
    // providers themselves.
    return newInstance(analyticsProvider.get(), utilitiesProvider.get());
  }
}
