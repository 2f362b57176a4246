package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

/**
 * Supplies the ServerProxyProvider that BleModule.provideProxyConnection derives from the
 * ProxyComponents given by the injected provider.
 */
public final class ProxyFactory implements dagger.a.c {
  private final javax.a.a<ProxyComponents> proxyProvider;

  public ProxyFactory(javax.a.a<ProxyComponents> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  /**
   * The ProxyComponents provider is read on each call rather than once in the constructor.
   */
  public ServerProxyProvider provide() {
    return provideProxy(proxyProvider.d());
  }

  @Override
  public Object d() {
    return provide();
  }

  public static ProxyFactory create(javax.a.a<ProxyComponents> proxyProvider) {
    return new ProxyFactory(proxyProvider);
  }

  public static ServerProxyProvider provideProxy(ProxyComponents proxy) {
    return dagger.a.f.b(BleModule.provideProxyConnection(proxy));
  }
}
