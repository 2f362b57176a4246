package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;

/**
 * Dagger factory that exposes the BleGattServerRxImpl as a GattServerRxApi.
 */
public final class GattServerApiFactory implements dagger.a.c {
  private final javax.a.a<BleGattServerRxImpl> bleGattServerProvider;

  public GattServerApiFactory(javax.a.a<BleGattServerRxImpl> bleGattServerProvider) {
    this.bleGattServerProvider = bleGattServerProvider;
  }

  public GattServerRxApi get() {
    return proxyProvideGattServerApi(bleGattServerProvider.d());
  }

  public static GattServerApiFactory create(
      javax.a.a<BleGattServerRxImpl> bleGattServerProvider) {
    return new GattServerApiFactory(bleGattServerProvider);
  }

  public static GattServerRxApi proxyProvideGattServerApi(BleGattServerRxImpl gattServer) {
    // The passed server is returned as is, after the null check.
    return dagger.a.f.b(BleModule.provideGattServerApi(gattServer));
  }

  @Override
  public Object d() {
    return get();
  }
}
