/*
 * Dagger factory that exposes a BleGattServerRxImpl as a GattServerRxApi. get() takes the
 * implementation from its provider, BleModule.provideGattServerApi returns it unchanged, and a
 * null result throws instead of being injected.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;

public final class GattServerApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider;

  public GattServerApiFactory(javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider) {
    this.bleGattServerProvider = bleGattServerProvider;
  }

  public GattServerRxApi get() {
    return proxyProvideGattServerApi(bleGattServerProvider.get());
  }

  public static GattServerApiFactory create(
      javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider) {
    return new GattServerApiFactory(bleGattServerProvider);
  }

  public static GattServerRxApi proxyProvideGattServerApi(BleGattServerRxImpl gattServer) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattServerApi(gattServer));
  }

}
