/*
 * Builds a ScreenAnalyticsRegistry for dependency injection: get() delegates to provideInstance(),
 * which resolves a Gson and a Context from the stored providers and hands them to the static proxy
 * helper, so each call yields a new registry.
 */
package com.pririrex.minimed.fota.data.analytics;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  /**
   * Gson is resolved before Context because Java evaluates arguments left to right; if either
   * provider throws, no registry is built.
   */
  public ScreenAnalyticsRegistry provideInstance() {
    return proxyScreenAnalyticsRegistry(gsonProvider.get(), contextProvider.get());
  }

  public static AnalyticsFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsFactory(gsonProvider, contextProvider);
  }

  public static ScreenAnalyticsRegistry proxyScreenAnalyticsRegistry(Gson gson,
      Context appContext) {
    return new ScreenAnalyticsRegistry(gson, appContext);
  }
}
