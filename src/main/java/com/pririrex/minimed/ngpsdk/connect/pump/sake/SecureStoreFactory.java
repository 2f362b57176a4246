/*
 * Dagger factory that builds a new SecureRepositoryProvider from the Context supplied by its
 * provider on every get(). The storage and repository factories both take a
 * SecureRepositoryProvider.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import android.content.Context;

import com.pririrex.securerepositories.SecureRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SecureRepositoriesModule}.
 *
 */
public final class SecureStoreFactory implements Factory<SecureRepositoryProvider> {
  private final Provider<Context> contextProvider;

  public SecureStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureRepositoryProvider get() {
    return provide(contextProvider.get());
  }

  /**
   * The null check cannot fail with the shown module, which always returns a new object.
   */
  public static SecureRepositoryProvider provide(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SecureRepositoriesModule.provideSecureRepositories(context));
  }

  public static SecureStoreFactory create(
      Provider<Context> contextProvider) {
    return new SecureStoreFactory(contextProvider);
  }
}
