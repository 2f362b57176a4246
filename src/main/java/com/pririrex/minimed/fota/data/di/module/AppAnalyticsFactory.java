/*
 * Dagger factory that produces an AppAnalyticsUploader by passing an AppAnalyticsRepositoryImpl
 * from its Provider to AnalyticsModule.provideAppAnalyticsConfigurator. get() delegates to
 * provide(), which resolves the implementation and calls the static provideAppAnalytics.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsRepositoryImpl;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppAnalyticsFactory implements Factory {
  private final AnalyticsModule module;
  private final Provider<AppAnalyticsRepositoryImpl> analyticsProvider;

  public AppAnalyticsFactory(AnalyticsModule analyticsModule, Provider<AppAnalyticsRepositoryImpl> analyticsProvider) {
    this.module = analyticsModule;
    this.analyticsProvider = analyticsProvider;
  }

  public static AppAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<AppAnalyticsRepositoryImpl> analyticsProvider) {
    return new AppAnalyticsFactory(analyticsModule, analyticsProvider);
  }

  /**
   * The result is null-checked by checkNotNullFromProvides, which throws a NullPointerException if
   * the module returns null.
   */
  public static AppAnalyticsUploader provideAppAnalytics(AnalyticsModule analyticsModule, AppAnalyticsRepositoryImpl appAnalyticsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(analyticsModule.provideAppAnalyticsConfigurator(appAnalyticsRepositoryImpl));
  }

  /**
   * The implementation is fetched on every call, and whatever the module returns for it is passed
   * back.
   */
  public AppAnalyticsUploader provide() {
    return provideAppAnalytics(this.module, this.analyticsProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
