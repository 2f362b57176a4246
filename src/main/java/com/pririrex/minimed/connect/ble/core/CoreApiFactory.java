/*
 * Dagger factory for the Bluetooth state API. get() takes a ProxyComponents from its provider on
 * every call and passes it through proxyProvideCoreApi to BleModule.provideCoreApi, where
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;

public final class CoreApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<ProxyComponents> proxyComponentsProvider;

  public CoreApiFactory(javax.inject.Provider<ProxyComponents> proxyComponentsProvider) {
    this.proxyComponentsProvider = proxyComponentsProvider;
  }

  public BluetoothState2 get() {
    return proxyProvideCoreApi(proxyComponentsProvider.get());
  }

  public static CoreApiFactory create(
      javax.inject.Provider<ProxyComponents> proxyComponentsProvider) {
    return new CoreApiFactory(proxyComponentsProvider);
  }

  public static BluetoothState2 proxyProvideCoreApi(ProxyComponents proxyComponents) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideCoreApi(proxyComponents));
  }

}
