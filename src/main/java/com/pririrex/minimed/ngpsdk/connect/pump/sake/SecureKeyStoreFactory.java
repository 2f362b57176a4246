/*
 * Dagger factory that obtains a SecureStorage by passing the SecureRepositoryProvider from its
 * provider to SecureRepositoriesModule.provideStore on every get(). It throws NullPointerException
 * if that returns null.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SecureRepositoriesModule}.
 *
 */
public final class SecureKeyStoreFactory implements Factory<SecureStorage> {
  private final Provider<SecureRepositoryProvider> storeProvider;

  public SecureKeyStoreFactory(Provider<SecureRepositoryProvider> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SecureStorage get() {
    return provide(storeProvider.get());
  }

  /**
   * createStorage is invoked on each call; nothing is cached in this class.
   */
  public static SecureStorage provide(SecureRepositoryProvider store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SecureRepositoriesModule.provideStore(store));
  }

  public static SecureKeyStoreFactory create(
      Provider<SecureRepositoryProvider> storeProvider) {
    return new SecureKeyStoreFactory(storeProvider);
  }
}
