/*
 * Dagger factory for DiscoveryTransformer: get asks the injected provider for a Gson on each call
 * and passes it to newInstance, so every call builds a new transformer. The static create wraps a
 * provider, and newInstance serves callers that already hold a Gson.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ApiResponseTransformerFactory implements Factory<DiscoveryTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public ApiResponseTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiscoveryTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static ApiResponseTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new ApiResponseTransformerFactory(gsonProvider);
  }

  public static DiscoveryTransformer newInstance(Gson gson) {
    return new DiscoveryTransformer(gson);
  }
}
