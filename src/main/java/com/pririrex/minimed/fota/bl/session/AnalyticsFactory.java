package com.pririrex.minimed.fota.bl.session;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory producing a UploadAppAnalyticsUseCase backed by an AppAnalyticsUploader.
 */
public final class AnalyticsFactory implements Factory<UploadAppAnalyticsUseCase> {
  private final Provider<AppAnalyticsUploader> analyticsProvider;

  public AnalyticsFactory(Provider<AppAnalyticsUploader> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static UploadAppAnalyticsUseCase create(AppAnalyticsUploader appAnalyticsUploader) {
    return new UploadAppAnalyticsUseCase(appAnalyticsUploader);
  }

  public static AnalyticsFactory create(Provider<AppAnalyticsUploader> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  @Override
  public UploadAppAnalyticsUseCase get() {
    // The uploader is resolved again on each get(), so every UploadAppAnalyticsUseCase gets whatever
    // instance the provider hands out at that moment.
    return create(analyticsProvider.get());
  }
}
