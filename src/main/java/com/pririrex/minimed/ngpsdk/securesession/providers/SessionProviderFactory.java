/*
 * Dagger factory for the SecureSessionService binding served by
 * SecureSessionModule.provideSession, built the same way as the fallback factory. Its get() wraps
 * both session providers in DoubleCheck lazies, lets the module pick one by its simulated flag,
 * and null-checks what it returns.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionServiceImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<SecureSessionService> {
  private final SecureSessionModule module;

  private final Provider<SecureSessionServiceImpl> sessionProvider;

  private final Provider<SimulatedSecureSessionService> simulatedProvider;

  public SessionProviderFactory(SecureSessionModule module,
      Provider<SecureSessionServiceImpl> sessionProvider,
      Provider<SimulatedSecureSessionService> simulatedProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.simulatedProvider = simulatedProvider;
  }

  @Override
  public SecureSessionService get() {
    // Both lazies are created on each call, but only the selected one is ever resolved, so the
    // unselected implementation is not constructed.
    return provideSession(module, DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(simulatedProvider));
  }

  public static SessionProviderFactory create(SecureSessionModule module,
      Provider<SecureSessionServiceImpl> sessionProvider,
      Provider<SimulatedSecureSessionService> simulatedProvider) {
    return new SessionProviderFactory(module, sessionProvider, simulatedProvider);
  }

  public static SecureSessionService provideSession(SecureSessionModule module,
      Lazy<SecureSessionServiceImpl> sessionProvider,
      Lazy<SimulatedSecureSessionService> simulatedProvider) {
    // checkNotNullFromProvides rejects a null from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideSession(sessionProvider, simulatedProvider));
  }
}
