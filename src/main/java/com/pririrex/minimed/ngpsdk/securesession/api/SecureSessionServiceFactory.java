/*
 * Dagger factory for the same-package SecureSessionService binding: get() fetches a
 * SecureSessionServiceImpl from its provider and returns it through the module's identity method,
 * throwing if the module returns null.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionServiceFactory implements Factory<SecureSessionService> {
  private final Provider<SecureSessionServiceImpl> provider;

  public SecureSessionServiceFactory(Provider<SecureSessionServiceImpl> provider) {
    this.provider = provider;
  }

  @Override
  public SecureSessionService get() {
    return provide(provider.get());
  }

  public static SecureSessionService provide(SecureSessionServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.provideSecureSessionService(impl));
  }

  public static SecureSessionServiceFactory create(Provider<SecureSessionServiceImpl> provider) {
    return new SecureSessionServiceFactory(provider);
  }
}
