/*
 * Dagger factory that exposes the SakeServerImpl from its provider under the SakeServer interface.
 * SakeModule.asSakeServer returns its argument as is, so only the static type changes, and a null
 * result throws NullPointerException.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * See {@link SakeModule}.
 *
 */
public final class SakeServerProviderFactory implements Factory<SakeServer> {
  private final Provider<SakeServerImpl> serverProvider;

  public SakeServerProviderFactory(Provider<SakeServerImpl> serverProvider) {
    this.serverProvider = serverProvider;
  }

  @Override
  public SakeServer get() {
    return provide(serverProvider.get());
  }

  public static SakeServer provide(SakeServerImpl server) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SakeModule.asSakeServer(server));
  }

  public static SakeServerProviderFactory create(
      Provider<SakeServerImpl> serverProvider) {
    return new SakeServerProviderFactory(serverProvider);
  }
}
