/*
 * Dagger factory binding SecureSessionApi to SecureSessionsManagerImpl: get() asks the provider
 * for an implementation, passes it through the module's identity method, and throws through
 * checkNotNullFromProvides if that method returns null.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureSessionApiFactory implements Factory<SecureSessionApi> {
  private final Provider<SecureSessionsManagerImpl> provider;

  public SecureSessionApiFactory(Provider<SecureSessionsManagerImpl> provider) {
    this.provider = provider;
  }

  @Override
  public SecureSessionApi get() {
    return provide(provider.get());
  }

  public static SecureSessionApi provide(SecureSessionsManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.provideSecureSessionApi(impl));
  }

  public static SecureSessionApiFactory create(Provider<SecureSessionsManagerImpl> provider) {
    return new SecureSessionApiFactory(provider);
  }
}
