/*
 * Dagger factory for the SecureSessionEstablishmentPumpApi binding. Its get() wraps the real
 * implementation provider and the NoOpSecureSession provider in DoubleCheck lazies and hands both
 * to PumpApiProvider.selectPumpApi, which returns the API to use. The result is null-checked
 * before it is returned.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApiImpl;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.NoOpSecureSession;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SecureSessionEstablishmentPumpApi> {
  private final PumpApiProvider module;

  private final Provider<SecureSessionEstablishmentPumpApiImpl> sessionProvider;

  private final Provider<NoOpSecureSession> handleProvider;

  public SessionServiceFactory(PumpApiProvider module,
      Provider<SecureSessionEstablishmentPumpApiImpl> sessionProvider,
      Provider<NoOpSecureSession> handleProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public SecureSessionEstablishmentPumpApi get() {
    // Lazies are rebuilt on every call, so neither provider is asked for an instance until the
    // module calls get() on its lazy.
    return provideSessionService(module, DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(handleProvider));
  }

  public static SessionServiceFactory create(PumpApiProvider module,
      Provider<SecureSessionEstablishmentPumpApiImpl> sessionProvider,
      Provider<NoOpSecureSession> handleProvider) {
    return new SessionServiceFactory(module, sessionProvider, handleProvider);
  }

  public static SecureSessionEstablishmentPumpApi provideSessionService(
      PumpApiProvider instance,
      Lazy<SecureSessionEstablishmentPumpApiImpl> sessionProvider,
      Lazy<NoOpSecureSession> handleProvider) {
    // checkNotNullFromProvides throws if selectPumpApi returns null, so a missing API fails at
    // injection time rather than when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.selectPumpApi(sessionProvider, handleProvider));
  }
}
