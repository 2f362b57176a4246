/*
 * Dagger factory that builds a SecureRepositoryProvider by passing a Context from its Provider to
 * SecureRepositoryModule.provideSecureRepositoryFactory. SecureRepositoryFactory in this package
 * takes a Provider of this same type as its input.
 */
package com.pririrex.minimed.fota.data.di.module;

import android.content.Context;

import com.pririrex.securerepositories.SecureRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureStorageFactory implements Factory {
  private final SecureRepositoryModule module;
  private final Provider<Context> contextProvider;

  public SecureStorageFactory(SecureRepositoryModule secureRepositoryModule, Provider<Context> contextProvider) {
    this.module = secureRepositoryModule;
    this.contextProvider = contextProvider;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static SecureRepositoryProvider provideSecureStorage(SecureRepositoryModule secureRepositoryModule, Context context) {
    return Preconditions.checkNotNullFromProvides(secureRepositoryModule.provideSecureRepositoryFactory(context));
  }

  public static SecureStorageFactory create(SecureRepositoryModule secureRepositoryModule, Provider<Context> contextProvider) {
    return new SecureStorageFactory(secureRepositoryModule, contextProvider);
  }

  /**
   * The Context is resolved on every call before the module is asked again.
   */
  public SecureRepositoryProvider provide() {
    return provideSecureStorage(this.module, this.contextProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
