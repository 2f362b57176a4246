/*
 * Builds SecureSessionsManagerImpl instances for Dagger dependency injection from five
 * javax.inject providers. The constructor or create stores the providers; get resolves each one at
 * call time and passes the results to newInstance, which calls the package-private constructor.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionsManagerFactory implements Factory<SecureSessionsManagerImpl> {
  private final Provider<CertificateManager> pumpCertificateManagerProvider;

  /**
   * The HATS and FOTA clients share the type SecureSessionManager, so only argument position tells
   * them apart; swapping them here or at a call site still compiles but sends each session type to
   * the other client.
   */
  private final Provider<SecureSessionManager> hatsClientProvider;

  private final Provider<SecureSessionManager> fotaClientProvider;

  private final Provider<ReactiveStore> secureSessionStoreProvider;

  private final Provider<SecureSessionCallback> authorityCertificateManagerProvider;

  public SecureSessionsManagerFactory(
      Provider<CertificateManager> pumpCertificateManagerProvider,
      Provider<SecureSessionManager> hatsClientProvider,
      Provider<SecureSessionManager> fotaClientProvider,
      Provider<ReactiveStore> secureSessionStoreProvider,
      Provider<SecureSessionCallback> authorityCertificateManagerProvider) {
    this.pumpCertificateManagerProvider = pumpCertificateManagerProvider;
    this.hatsClientProvider = hatsClientProvider;
    this.fotaClientProvider = fotaClientProvider;
    this.secureSessionStoreProvider = secureSessionStoreProvider;
    this.authorityCertificateManagerProvider = authorityCertificateManagerProvider;
  }

  @Override
  public SecureSessionsManagerImpl get() {
    // Every call resolves all five providers again and builds a new manager, so this factory
    // caches nothing; the argument order must match the constructor's.
    return newInstance(pumpCertificateManagerProvider.get(), hatsClientProvider.get(), fotaClientProvider.get(), secureSessionStoreProvider.get(), authorityCertificateManagerProvider.get());
  }

  /**
   * Public so code outside this package can reach the package-private constructor of
   * SecureSessionsManagerImpl.
   */
  public static SecureSessionsManagerImpl newInstance(
      CertificateManager pumpCertificateManager,
      SecureSessionManager hatsClient,
      SecureSessionManager fotaClient,
      ReactiveStore secureSessionStore,
      SecureSessionCallback authorityCertificateManager) {
    return new SecureSessionsManagerImpl(pumpCertificateManager, hatsClient, fotaClient, secureSessionStore, authorityCertificateManager);
  }

  public static SecureSessionsManagerFactory create(
      Provider<CertificateManager> pumpCertificateManagerProvider,
      Provider<SecureSessionManager> hatsClientProvider,
      Provider<SecureSessionManager> fotaClientProvider,
      Provider<ReactiveStore> secureSessionStoreProvider,
      Provider<SecureSessionCallback> authorityCertificateManagerProvider) {
    return new SecureSessionsManagerFactory(pumpCertificateManagerProvider, hatsClientProvider, fotaClientProvider, secureSessionStoreProvider, authorityCertificateManagerProvider);
  }
}
