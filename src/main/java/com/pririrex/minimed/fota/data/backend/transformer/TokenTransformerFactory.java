/*
 * Dagger factory for OneTimeCodeTransformer: get pulls a Gson from the injected provider on every
 * call and hands it to newInstance, which returns a new transformer. The static create only wraps
 * a provider, and newInstance builds from a Gson in hand.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class TokenTransformerFactory implements Factory<OneTimeCodeTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public TokenTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OneTimeCodeTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static TokenTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new TokenTransformerFactory(gsonProvider);
  }

  public static OneTimeCodeTransformer newInstance(Gson gson) {
    return new OneTimeCodeTransformer(gson);
  }
}
