/*
 * Dagger factory that obtains a SecureRepository by calling createSecureRepository on the
 * SecureRepositoryProvider from its provider, once per get(). It throws NullPointerException if
 * the result is null.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SecureRepositoriesModule}.
 *
 */
public final class SecureRepositoryFactory implements Factory<SecureRepository> {
  private final Provider<SecureRepositoryProvider> storeProvider;

  public SecureRepositoryFactory(Provider<SecureRepositoryProvider> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SecureRepository get() {
    return provide(storeProvider.get());
  }

  /**
   * Each call invokes createSecureRepository again; nothing is cached in this class.
   */
  public static SecureRepository provide(SecureRepositoryProvider store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SecureRepositoriesModule.provideRepository(store));
  }

  public static SecureRepositoryFactory create(
      Provider<SecureRepositoryProvider> storeProvider) {
    return new SecureRepositoryFactory(storeProvider);
  }
}
