/*
 * Derives the ServerProxyProvider from ProxyComponents through BleModule.provideProxyConnection
 * and rejects a null result. provide and get fetch the components from the injected provider on
 * each call.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

public final class ProxyFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ProxyComponents> proxyProvider;

  public ProxyFactory(javax.inject.Provider<ProxyComponents> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  public ServerProxyProvider provide() {
    return provideProxy(proxyProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static ProxyFactory create(javax.inject.Provider<ProxyComponents> proxyProvider) {
    return new ProxyFactory(proxyProvider);
  }

  /**
   * provide uses this static method, and a caller that already holds a ProxyComponents can call it
   * without the provider.
   */
  public static ServerProxyProvider provideProxy(ProxyComponents proxy) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideProxyConnection(proxy));
  }
}
