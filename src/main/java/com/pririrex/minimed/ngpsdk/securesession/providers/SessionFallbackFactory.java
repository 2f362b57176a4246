/*
 * Dagger factory for a second SecureSessionService binding, served by
 * SecureSessionModule.provideFallbackSession. Its get() wraps the real and simulated session
 * providers in DoubleCheck lazies, so the module resolves only the one its simulated flag picks.
 * The result is null-checked before it is returned.
 */
package com.pririrex.minimed.ngpsdk.securesession.providers;

import com.pririrex.minimed.teneo.api.securesession.SecureSessionService;
import com.pririrex.minimed.teneo.api.securesession.SecureSessionServiceImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFallbackFactory implements Factory<SecureSessionService> {
  private final SecureSessionModule module;

  private final Provider<SecureSessionServiceImpl> sessionProvider;

  private final Provider<SimulatedSecureSessionService> simulatedProvider;

  public SessionFallbackFactory(SecureSessionModule module,
      Provider<SecureSessionServiceImpl> sessionProvider,
      Provider<SimulatedSecureSessionService> simulatedProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.simulatedProvider = simulatedProvider;
  }

  @Override
  public SecureSessionService get() {
    // Fresh lazies per call mean the chosen provider is asked again on each get(), and neither
    // provider is touched until the module selects it.
    return provideFallbackSession(module, DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(simulatedProvider));
  }

  public static SessionFallbackFactory create(SecureSessionModule module,
      Provider<SecureSessionServiceImpl> sessionProvider,
      Provider<SimulatedSecureSessionService> simulatedProvider) {
    return new SessionFallbackFactory(module, sessionProvider, simulatedProvider);
  }

  public static SecureSessionService provideFallbackSession(SecureSessionModule module,
      Lazy<SecureSessionServiceImpl> sessionProvider,
      Lazy<SimulatedSecureSessionService> simulatedProvider) {
    // Throws if the module returns null, rather than returning the null.
    return Preconditions.checkNotNullFromProvides(module.provideFallbackSession(sessionProvider, simulatedProvider));
  }
}
