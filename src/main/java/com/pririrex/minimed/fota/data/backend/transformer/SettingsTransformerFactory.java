/*
 * Dagger factory for UserTransformer: on each get call it asks the stored provider for a Gson and
 * passes it to newInstance, which builds a new transformer. The static create wraps a provider,
 * and newInstance builds directly from a Gson.
 */
package com.pririrex.minimed.fota.data.backend.transformer;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class SettingsTransformerFactory implements Factory<UserTransformer> {

  private final javax.inject.Provider<Gson> gsonProvider;

  public SettingsTransformerFactory(javax.inject.Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserTransformer get() {
    return newInstance(gsonProvider.get());
  }

  public static SettingsTransformerFactory create(javax.inject.Provider<Gson> gsonProvider) {
    return new SettingsTransformerFactory(gsonProvider);
  }

  public static UserTransformer newInstance(Gson gson) {
    return new UserTransformer(gson);
  }
}
