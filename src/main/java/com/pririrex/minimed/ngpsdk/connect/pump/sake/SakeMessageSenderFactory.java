/*
 * Dagger factory that exposes the SakeHandshakeManagerImpl from its provider as a
 * SakeHandshakeApi. SakeModule.asSakeMessageSender returns the object unchanged, so the handshake
 * API and the status source can be one object.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SakeModule}.
 *
 */
public final class SakeMessageSenderFactory implements Factory<SakeHandshakeApi> {
  private final Provider<SakeHandshakeManagerImpl> sessionProvider;

  public SakeMessageSenderFactory(Provider<SakeHandshakeManagerImpl> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SakeHandshakeApi get() {
    return provide(sessionProvider.get());
  }

  /**
   * Throws NullPointerException if the provided manager is null.
   */
  public static SakeHandshakeApi provide(SakeHandshakeManagerImpl session) {
    return dagger.internal.Preconditions
        .checkNotNullFromProvides(SakeModule.asSakeMessageSender(session));
  }

  public static SakeMessageSenderFactory create(
      Provider<SakeHandshakeManagerImpl> sessionProvider) {
    return new SakeMessageSenderFactory(sessionProvider);
  }
}
