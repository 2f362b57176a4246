/*
 * Dagger factory for UpdateMetadataTransformer: get pulls a Gson from the injected provider on
 * each call and passes it to newInstance, so each call yields a new transformer. The static create
 * wraps a provider, and newInstance builds directly from a Gson.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class DiscoveryTransformerFactory implements Factory<UpdateMetadataTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public DiscoveryTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpdateMetadataTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static DiscoveryTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new DiscoveryTransformerFactory(gsonProvider);
  }

  public static UpdateMetadataTransformer newInstance(Gson gson) {
    return new UpdateMetadataTransformer(gson);
  }
}
