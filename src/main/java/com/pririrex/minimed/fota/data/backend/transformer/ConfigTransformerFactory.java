/*
 * Dagger factory for IfuMetadataTransformer: each get call takes a Gson from the stored provider
 * and hands it to newInstance, which builds a new transformer. The static create only wraps a
 * provider, and newInstance works directly from a Gson.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ConfigTransformerFactory implements Factory<IfuMetadataTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public ConfigTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IfuMetadataTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static ConfigTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new ConfigTransformerFactory(gsonProvider);
  }

  public static IfuMetadataTransformer newInstance(Gson gson) {
    return new IfuMetadataTransformer(gson);
  }
}
