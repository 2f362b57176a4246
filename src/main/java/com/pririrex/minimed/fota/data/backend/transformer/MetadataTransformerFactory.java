/*
 * Dagger factory for ApprovedConfigsTransformer: get takes a Gson from the injected provider on
 * each call and passes it to newInstance, which builds a new transformer. The static create wraps
 * a provider, and newInstance builds from a Gson directly.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class MetadataTransformerFactory implements Factory<ApprovedConfigsTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public MetadataTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApprovedConfigsTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static MetadataTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new MetadataTransformerFactory(gsonProvider);
  }

  public static ApprovedConfigsTransformer newInstance(Gson gson) {
    return new ApprovedConfigsTransformer(gson);
  }
}
