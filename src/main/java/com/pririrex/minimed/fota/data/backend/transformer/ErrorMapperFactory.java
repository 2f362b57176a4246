/*
 * Dagger factory for CurrentConsentsResultsTransformer: on every get call it asks the stored
 * provider for a Gson and builds a new transformer through newInstance. The static create just
 * wraps a provider, and newInstance builds from a Gson already in hand.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ErrorMapperFactory implements Factory<CurrentConsentsResultsTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public ErrorMapperFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentConsentsResultsTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static ErrorMapperFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new ErrorMapperFactory(gsonProvider);
  }

  public static CurrentConsentsResultsTransformer newInstance(Gson gson) {
    return new CurrentConsentsResultsTransformer(gson);
  }
}
