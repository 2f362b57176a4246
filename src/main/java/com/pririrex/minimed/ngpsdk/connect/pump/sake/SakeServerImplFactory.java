/*
 * Dagger factory that builds a new SakeServerImpl around the current SakeKeysProvider on each
 * get(). Each instance has its own native state, status and listener list, so two get() calls give
 * independent servers.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SakeServerImplFactory implements Factory<SakeServerImpl> {
  private final Provider<SakeKeysProvider> configProvider;

  public SakeServerImplFactory(Provider<SakeKeysProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SakeServerImpl get() {
    return SakeServerImplFactory.newInstance(configProvider.get());
  }

  public static SakeServerImpl newInstance(
      SakeKeysProvider configProvider) {
    return new SakeServerImpl(configProvider);
  }

  public static SakeServerImplFactory create(
      Provider<SakeKeysProvider> configProvider) {
    return new SakeServerImplFactory(configProvider);
  }
}
