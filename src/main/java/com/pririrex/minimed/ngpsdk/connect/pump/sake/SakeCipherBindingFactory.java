/*
 * Dagger factory that exposes the SakeHandshakeManagerImpl from its provider as a
 * SakeAuthenticationStatusSource. SakeModule.asSakeCipher returns the same object, so both types
 * share one instance whenever the provider hands out a shared one.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SakeModule}.
 *
 */
public final class SakeCipherBindingFactory implements Factory<SakeAuthenticationStatusSource> {
  private final Provider<SakeHandshakeManagerImpl> sessionProvider;

  public SakeCipherBindingFactory(Provider<SakeHandshakeManagerImpl> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SakeAuthenticationStatusSource get() {
    return provide(sessionProvider.get());
  }

  /**
   * Throws NullPointerException if the provided session is null.
   */
  public static SakeAuthenticationStatusSource provide(SakeHandshakeManagerImpl session) {
    return dagger.internal.Preconditions
        .checkNotNullFromProvides(SakeModule.asSakeCipher(session));
  }

  public static SakeCipherBindingFactory create(
      Provider<SakeHandshakeManagerImpl> sessionProvider) {
    return new SakeCipherBindingFactory(sessionProvider);
  }
}
