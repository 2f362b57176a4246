/*
 * Dagger factory for the CertificateManager binding: each get() takes a CertificateManagerImpl
 * from the provider and hands it to the module, which returns it unchanged as the interface. The
 * static provide throws instead of returning null, through checkNotNullFromProvides.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagerFactory implements Factory<CertificateManager> {
  private final Provider<CertificateManagerImpl> provider;

  public CertificateManagerFactory(Provider<CertificateManagerImpl> provider) {
    this.provider = provider;
  }

  @Override
  public CertificateManager get() {
    return provide(provider.get());
  }

  public static CertificateManager provide(CertificateManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(SecureSessionModule.provideCertificateManager(impl));
  }

  public static CertificateManagerFactory create(Provider<CertificateManagerImpl> provider) {
    return new CertificateManagerFactory(provider);
  }
}
