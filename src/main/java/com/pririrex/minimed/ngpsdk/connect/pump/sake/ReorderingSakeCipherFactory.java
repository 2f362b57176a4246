/*
 * Dagger factory that builds a ReorderingSakeCipher from a SakeServer and an Android Handler. Both
 * are taken fresh from their providers on every get().
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SakeModule}.
 *
 */
public final class ReorderingSakeCipherFactory implements Factory<ReorderingSakeCipher> {
  private final Provider<SakeServer> serverProvider;

  private final Provider<Handler> handlerProvider;

  public ReorderingSakeCipherFactory(Provider<SakeServer> serverProvider,
      Provider<Handler> handlerProvider) {
    this.serverProvider = serverProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ReorderingSakeCipher get() {
    return ReorderingSakeCipherFactory.provide(
        serverProvider.get(),
        handlerProvider.get());
  }

  /**
   * Receives the already resolved server and handler. A null result from
   * SakeModule.createReorderingCipher throws NullPointerException.
   */
  public static ReorderingSakeCipher provide(SakeServer serverProvider,
      Handler handlerProvider) {
    return dagger.internal.Preconditions
        .checkNotNullFromProvides(
            SakeModule
                .createReorderingCipher(serverProvider, handlerProvider));
  }

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public static ReorderingSakeCipherFactory create(
      Provider<SakeServer> serverProvider,
      Provider<Handler> handlerProvider) {
    return new ReorderingSakeCipherFactory(serverProvider, handlerProvider);
  }
}
