/*
 * Derives the CallbackRegistry from ProxyComponents. provide takes the components from the
 * injected provider, passes them to BleModule.provideProxyAdapter, and throws if that returns
 * null.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

public final class ProxyClientFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ProxyComponents> proxyProvider;

  public ProxyClientFactory(javax.inject.Provider<ProxyComponents> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  /**
   * The provider is read on each call. In BleComponentImpl that provider is memoized, so every
   * registry is built from the same ProxyComponents.
   */
  public CallbackRegistry provide() {
    return provideClient(proxyProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ProxyClientFactory create(javax.inject.Provider<ProxyComponents> proxyProvider) {
    return new ProxyClientFactory(proxyProvider);
  }

  public static CallbackRegistry provideClient(ProxyComponents proxy) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideProxyAdapter(proxy));
  }
}
