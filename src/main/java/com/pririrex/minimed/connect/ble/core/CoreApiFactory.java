package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

/**
 * Dagger factory that wraps the proxy components' monitor in a new BluetoothStateMonitor.
 */
public final class CoreApiFactory implements dagger.a.c {
  private final javax.a.a<ProxyComponents> proxyComponentsProvider;

  public CoreApiFactory(javax.a.a<ProxyComponents> proxyComponentsProvider) {
    this.proxyComponentsProvider = proxyComponentsProvider;
  }

  public BluetoothState2 get() {
    return proxyProvideCoreApi(proxyComponentsProvider.d());
  }

  public static CoreApiFactory create(
      javax.a.a<ProxyComponents> proxyComponentsProvider) {
    return new CoreApiFactory(proxyComponentsProvider);
  }

  public static BluetoothState2 proxyProvideCoreApi(ProxyComponents proxyComponents) {
    // A new monitor wrapper is built on each call, and the result is null-checked.
    return dagger.a.f.b(BleModule.provideCoreApi(proxyComponents));
  }

  @Override
  public Object d() {
    return get();
  }
}
