/*
 * Dagger factory whose provide() resolves three Providers and passes their values to the static
 * provideUtilities. get() just returns provide(). HelperFactory in this package takes a Provider
 * of the same DatabaseKeyProvider type that this factory produces.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.utilities.Base64Encoder;
import com.pririrex.minimed.fota.data.utilities.DatabaseKeyProvider;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds DatabaseKeyProvider through DatabaseModule.provideKeyProvider from a key factory, resources and
 * secure storage.
 */
public final class UtilitiesFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<KeyFactory> keyFactory;
  private final Provider<Base64Encoder> resources;
  private final Provider<SecureStorage> secureRepository;

  public UtilitiesFactory(DatabaseModule databaseModule, Provider<KeyFactory> keyFactoryProvider, Provider<Base64Encoder> resourcesProvider, Provider<SecureStorage> secureRepositoryProvider) {
    this.module = databaseModule;
    this.keyFactory = keyFactoryProvider;
    this.resources = resourcesProvider;
    this.secureRepository = secureRepositoryProvider;
  }

  public static UtilitiesFactory create(DatabaseModule databaseModule, Provider<KeyFactory> keyFactoryProvider, Provider<Base64Encoder> resourcesProvider, Provider<SecureStorage> secureRepositoryProvider) {
    return new UtilitiesFactory(databaseModule, keyFactoryProvider, resourcesProvider, secureRepositoryProvider);
  }

  /**
   * The argument order is key factory, encoder, secure storage, matching the module method.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static DatabaseKeyProvider provideUtilities(DatabaseModule databaseModule, KeyFactory factory, Base64Encoder resources, SecureStorage secureStorage) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideKeyProvider(factory, resources, secureStorage));
  }

  /**
   * All three Providers are queried on every call, in field order, so the module receives whatever
   * instances each Provider hands out at that moment, and nothing is cached here.
   */
  public DatabaseKeyProvider provide() {
    return provideUtilities(this.module, this.keyFactory.get(), this.resources.get(), this.secureRepository.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
