/*
 * Dagger factory that produces UploadingSettings by passing a Context from its Provider to
 * AnalyticsModule.provideAppAnalytics. get() calls provide(), which routes through the static
 * provideAnalyticsClient.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;

import com.pririrex.appanalytics.core.UploadingSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsClientFactory implements Factory {
  private final AnalyticsModule module;
  private final Provider<Context> contextProvider;

  public AnalyticsClientFactory(AnalyticsModule analyticsModule, Provider<Context> contextProvider) {
    this.module = analyticsModule;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsClientFactory create(AnalyticsModule analyticsModule, Provider<Context> contextProvider) {
    return new AnalyticsClientFactory(analyticsModule, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException through checkNotNullFromProvides rather
   * than being handed on.
   */
  public static UploadingSettings provideAnalyticsClient(AnalyticsModule analyticsModule, Context context) {
    return Preconditions.checkNotNullFromProvides(analyticsModule.provideAppAnalytics(context));
  }

  public UploadingSettings provide() {
    return provideAnalyticsClient(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
