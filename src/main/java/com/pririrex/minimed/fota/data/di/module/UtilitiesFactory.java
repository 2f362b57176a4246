package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.utilities.Resources;
import com.pririrex.minimed.fota.data.utilities.Utilities;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds Utilities through DatabaseModule.provideKeyProvider from a key factory, resources and
 * secure storage.
 */
public final class UtilitiesFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<KeyFactory> keyFactory;
  private final Provider<Resources> resources;
  private final Provider<SecureStorage> secureRepository;

  public UtilitiesFactory(DatabaseModule databaseModule, Provider<KeyFactory> keyFactoryProvider, Provider<Resources> resourcesProvider, Provider<SecureStorage> secureRepositoryProvider) {
    this.module = databaseModule;
    this.keyFactory = keyFactoryProvider;
    this.resources = resourcesProvider;
    this.secureRepository = secureRepositoryProvider;
  }

  public static UtilitiesFactory create(DatabaseModule databaseModule, Provider<KeyFactory> keyFactoryProvider, Provider<Resources> resourcesProvider, Provider<SecureStorage> secureRepositoryProvider) {
    return new UtilitiesFactory(databaseModule, keyFactoryProvider, resourcesProvider, secureRepositoryProvider);
  }

  /**
   * Argument order must match provideKeyProvider: factory, then resources, then storage. A null
   * result throws here.
   */
  public static Utilities provideUtilities(DatabaseModule databaseModule, KeyFactory factory, Resources resources, SecureStorage secureStorage) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideKeyProvider(factory, resources, secureStorage));
  }

  /**
   * Resolves the three Providers in order: key factory, resources, secure storage. A failure in an
   * earlier one stops the later ones from being resolved.
   */
  public Utilities provide() {
    return provideUtilities(this.module, this.keyFactory.get(), this.resources.get(), this.secureRepository.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
