package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

/**
 * Supplies the CallbackRegistry built by BleModule.provideProxyAdapter from the ProxyComponents
 * that the injected provider returns.
 */
public final class ProxyClientFactory implements dagger.a.c {
  private final javax.a.a<ProxyComponents> proxyProvider;

  public ProxyClientFactory(javax.a.a<ProxyComponents> proxyProvider) {
    this.proxyProvider = proxyProvider;
  }

  /**
   * Reads the ProxyComponents provider on every call, so it returns whatever that provider yields
   * at call time.
   */
  public CallbackRegistry provide() {
    return provideClient(proxyProvider.d());
  }

  @Override
  public Object d() {
    return provide();
  }

  public static ProxyClientFactory create(javax.a.a<ProxyComponents> proxyProvider) {
    return new ProxyClientFactory(proxyProvider);
  }

  public static CallbackRegistry provideClient(ProxyComponents proxy) {
    return dagger.a.f.b(BleModule.provideProxyAdapter(proxy));
  }
}
