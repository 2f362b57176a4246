/*
 * Dagger factory for ConsentsConfigurationTransformer: each get call asks the stored provider for
 * a Gson and hands it to newInstance, returning a new transformer every time. The static create
 * wraps a provider, and newInstance builds directly from a Gson a caller already has.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class LinkTransformerFactory implements Factory<ConsentsConfigurationTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public LinkTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConsentsConfigurationTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static LinkTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new LinkTransformerFactory(gsonProvider);
  }

  public static ConsentsConfigurationTransformer newInstance(Gson gson) {
    return new ConsentsConfigurationTransformer(gson);
  }
}
