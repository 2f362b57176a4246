/*
 * Dagger factory for EulaMetadataTransformer: get reads a Gson from the injected provider each
 * time and passes it to newInstance, which builds a new transformer. The static create only wraps
 * a provider, while newInstance lets callers holding a Gson build one directly.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class ErrorResponseTransformerFactory implements Factory<EulaMetadataTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public ErrorResponseTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EulaMetadataTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static ErrorResponseTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new ErrorResponseTransformerFactory(gsonProvider);
  }

  public static EulaMetadataTransformer newInstance(Gson gson) {
    return new EulaMetadataTransformer(gson);
  }
}
