/*
 * Dagger factory for the EnrollmentService binding. Its get() wraps both the real and the
 * simulated authority providers in DoubleCheck lazies and hands them to
 * SecureSessionModule.provideAuthority. The module resolves only one of them, chosen by its
 * simulated flag, and the result is null-checked before it is returned.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentServiceImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionAuthorityFactory implements Factory<EnrollmentService> {
  private final SecureSessionModule module;

  private final Provider<EnrollmentServiceImpl> authorityProvider;

  private final Provider<SimulatedCertificateAuthority> simulatedProvider;

  public SessionAuthorityFactory(SecureSessionModule module,
      Provider<EnrollmentServiceImpl> authorityProvider,
      Provider<SimulatedCertificateAuthority> simulatedProvider) {
    this.module = module;
    this.authorityProvider = authorityProvider;
    this.simulatedProvider = simulatedProvider;
  }

  @Override
  public EnrollmentService get() {
    // New Lazy wrappers are made on every get(), so each call asks the chosen provider again, and
    // the unchosen provider is never asked.
    return provideAuthority(module, DoubleCheck.lazy(authorityProvider), DoubleCheck.lazy(simulatedProvider));
  }

  public static SessionAuthorityFactory create(SecureSessionModule module,
      Provider<EnrollmentServiceImpl> authorityProvider,
      Provider<SimulatedCertificateAuthority> simulatedProvider) {
    return new SessionAuthorityFactory(module, authorityProvider, simulatedProvider);
  }

  public static EnrollmentService provideAuthority(SecureSessionModule module,
      Lazy<EnrollmentServiceImpl> authorityProvider,
      Lazy<SimulatedCertificateAuthority> simulatedProvider) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAuthority(authorityProvider, simulatedProvider));
  }
}
