/*
 * Supplies AppAnalyticsRepositoryImpl instances to dependency injection. The three providers are
 * stored at construction and left unresolved; provideInstance() resolves them and passes the
 * values to newInstance(), the only place the repository constructor is called, so get(),
 * provideInstance() and direct callers of newInstance() all end up on the same path.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics;

import com.google.gson.Gson;
import com.pririrex.appanalytics.core.UploadingSettings;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalyticsFactory implements Factory {
  private final Provider<UploadingSettings> uploadingSettingsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppParameters> appParametersProvider;

  public AppAnalyticsFactory(Provider<UploadingSettings> uploadingSettingsProvider,
      Provider<Gson> gsonProvider, Provider<AppParameters> appParametersProvider) {
    this.uploadingSettingsProvider = uploadingSettingsProvider;
    this.gsonProvider = gsonProvider;
    this.appParametersProvider = appParametersProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Nothing is cached here: each call asks all three providers again and builds a new repository,
   * so whether the settings, Gson and parameters are shared between repositories depends only on
   * how each provider was bound.
   */
  public AppAnalyticsRepositoryImpl provideInstance() {
    return newInstance(uploadingSettingsProvider.get(), gsonProvider.get(), appParametersProvider.get());
  }

  public static AppAnalyticsFactory create(
      Provider<UploadingSettings> uploadingSettingsProvider, Provider<Gson> gsonProvider,
      Provider<AppParameters> appParametersProvider) {
    return new AppAnalyticsFactory(uploadingSettingsProvider, gsonProvider, appParametersProvider);
  }

  public static AppAnalyticsRepositoryImpl newInstance(UploadingSettings uploadingSettings,
      Gson gson, AppParameters appParameters) {
    return new AppAnalyticsRepositoryImpl(uploadingSettings, gson, appParameters);
  }
}
