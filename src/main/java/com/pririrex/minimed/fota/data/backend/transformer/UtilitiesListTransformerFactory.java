/*
 * Dagger factory that builds a DiagnosticLogTransformer from an EnvironmentInfoProvider. get asks
 * the injected provider for a value on each call and hands it to newInstance, so every call yields
 * a new transformer. The static create only wraps the provider, and newInstance serves callers
 * that already hold an EnvironmentInfoProvider.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import dagger.internal.Factory;

public final class UtilitiesListTransformerFactory implements Factory<DiagnosticLogTransformer> {

  private final javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider;

  public UtilitiesListTransformerFactory(javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider) {
    this.utilitiesProvider = utilitiesProvider;
  }

  @Override
  public DiagnosticLogTransformer get() {
    return newInstance(utilitiesProvider.get());
  }

  public static UtilitiesListTransformerFactory create(javax.inject.Provider<EnvironmentInfoProvider> utilitiesProvider) {
    return new UtilitiesListTransformerFactory(utilitiesProvider);
  }

  public static DiagnosticLogTransformer newInstance(EnvironmentInfoProvider utilities) {
    return new DiagnosticLogTransformer(utilities);
  }
}
