/*
 * Dagger factory that builds an UninstallMiniMedMobileUseCase from a KnownAppDetector and a
 * SecurityStateRepository, each held as a Provider. get() delegates to provide(), which resolves
 * both and passes them to the static newInstance.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed;

import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.utilities.KnownAppDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UninstallMinimedWithSecurityFactory implements Factory {
  private final Provider<KnownAppDetector> utilities;
  private final Provider<SecurityStateRepository> securityRepository;

  public UninstallMinimedWithSecurityFactory(Provider<KnownAppDetector> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
    this.utilities = utilitiesProvider;
    this.securityRepository = securityRepositoryProvider;
  }

  /**
   * Argument order matches the use case constructor: detector first, then the security repository.
   */
  public static UninstallMiniMedMobileUseCase newInstance(KnownAppDetector utilities, SecurityStateRepository securityRepository) {
    return new UninstallMiniMedMobileUseCase(utilities, securityRepository);
  }

  public static UninstallMinimedWithSecurityFactory create(Provider<KnownAppDetector> utilitiesProvider, Provider<SecurityStateRepository> securityRepositoryProvider) {
    return new UninstallMinimedWithSecurityFactory(utilitiesProvider, securityRepositoryProvider);
  }

  /**
   * Both Providers are queried on every call, and a new use case is created each time.
   */
  public UninstallMiniMedMobileUseCase provide() {
    return newInstance(this.utilities.get(), this.securityRepository.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
