/*
 * Supplies ConfigurationApi by resolving a PublicApiImpl and passing it to
 * CoreModule.providePublicApi, which decides the ConfigurationApi instance returned. get()
 * forwards to provide(), which resolves the implementation on each call and relies on the static
 * helper's null check.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.PublicApiImpl;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigurationApiFactory implements Factory {
  private final CoreModule module;

  private final Provider<PublicApiImpl> publicApiProvider;

  public ConfigurationApiFactory(CoreModule module, Provider<PublicApiImpl> publicApiProvider) {
    this.module = module;
    this.publicApiProvider = publicApiProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ConfigurationApi provide() {
    return providePublicApi(module, publicApiProvider.get());
  }

  public static ConfigurationApiFactory create(CoreModule module,
      Provider<PublicApiImpl> publicApiProvider) {
    return new ConfigurationApiFactory(module, publicApiProvider);
  }

  /**
   * Shared with provide() and callable without a factory instance when a PublicApiImpl is already
   * at hand; it throws instead of returning null.
   */
  public static ConfigurationApi providePublicApi(CoreModule instance, PublicApiImpl publicApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicApi(publicApi));
  }
}
