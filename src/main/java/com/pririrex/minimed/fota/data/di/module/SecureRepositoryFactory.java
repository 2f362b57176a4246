/*
 * Dagger factory that obtains a SecureStorage from a SecureRepositoryProvider, held as a Provider,
 * through SecureRepositoryModule.provideStorageSecureRepository. get() calls provide(), which
 * resolves the provider object and routes through the static provideSecureRepository.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureRepositoryFactory implements Factory {
  private final SecureRepositoryModule module;
  private final Provider<SecureRepositoryProvider> storageProvider;

  public SecureRepositoryFactory(SecureRepositoryModule secureRepositoryModule, Provider<SecureRepositoryProvider> storageProvider) {
    this.module = secureRepositoryModule;
    this.storageProvider = storageProvider;
  }

  public static SecureRepositoryFactory create(SecureRepositoryModule secureRepositoryModule, Provider<SecureRepositoryProvider> storageProvider) {
    return new SecureRepositoryFactory(secureRepositoryModule, storageProvider);
  }

  /**
   * The module result passes through checkNotNullFromProvides, which throws a NullPointerException
   * on null.
   */
  public static SecureStorage provideSecureRepository(SecureRepositoryModule secureRepositoryModule, SecureRepositoryProvider secureRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(secureRepositoryModule.provideStorageSecureRepository(secureRepositoryProvider));
  }

  public SecureStorage provide() {
    return provideSecureRepository(this.module, this.storageProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
