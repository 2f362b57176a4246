/*
 * Builds a MasRequestBodyFactory from a Gson, a DiagnosticLogTransformer and an
 * AppAnalyticsTransformer. The providers are resolved only in provideInstance(), which forwards
 * the values to newInstance() and the body factory constructor, creating a new one per call. The
 * resulting body factory is one of the three inputs HandlerFactory needs for a MasRequestFactory.
 */
package com.pririrex.minimed.fota.data.backend.mas;

import com.google.gson.Gson;
import com.pririrex.minimed.fota.data.backend.transformer.AppAnalyticsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonBackendFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<DiagnosticLogTransformer> diagnosticLogTransformerProvider;

  private final Provider<AppAnalyticsTransformer> appAnalyticsTransformerProvider;

  public GsonBackendFactory(Provider<Gson> gsonProvider,
      Provider<DiagnosticLogTransformer> diagnosticLogTransformerProvider,
      Provider<AppAnalyticsTransformer> appAnalyticsTransformerProvider) {
    // Assignments only; no provider is asked for a value until provideInstance() runs.
    this.gsonProvider = gsonProvider;
    this.diagnosticLogTransformerProvider = diagnosticLogTransformerProvider;
    this.appAnalyticsTransformerProvider = appAnalyticsTransformerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public MasRequestBodyFactory provideInstance() {
    // Providers are queried left to right: Gson, then the diagnostic log transformer, then the
    // analytics transformer; no result is cached between calls.
    return newInstance(gsonProvider.get(), diagnosticLogTransformerProvider.get(), appAnalyticsTransformerProvider.get());
  }

  public static GsonBackendFactory create(Provider<Gson> gsonProvider,
      Provider<DiagnosticLogTransformer> diagnosticLogTransformerProvider,
      Provider<AppAnalyticsTransformer> appAnalyticsTransformerProvider) {
    return new GsonBackendFactory(gsonProvider, diagnosticLogTransformerProvider, appAnalyticsTransformerProvider);
  }

  /**
   * Direct path for already-resolved values; the argument order must match the
   * MasRequestBodyFactory constructor.
   */
  public static MasRequestBodyFactory newInstance(Gson gson,
      DiagnosticLogTransformer diagnosticLogTransformer,
      AppAnalyticsTransformer appAnalyticsTransformer) {
    return new MasRequestBodyFactory(gson, diagnosticLogTransformer, appAnalyticsTransformer);
  }
}
