package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;

/**
 * Dagger factory that exposes the BleGattClientRxImpl as a GattClientProvider.
 */
public final class GattClientApiFactory implements dagger.a.c {
  private final javax.a.a<BleGattClientRxImpl> bleGattClientProvider;

  public GattClientApiFactory(javax.a.a<BleGattClientRxImpl> bleGattClientProvider) {
    this.bleGattClientProvider = bleGattClientProvider;
  }

  public GattClientProvider get() {
    return proxyProvideGattClientApi(bleGattClientProvider.d());
  }

  public static GattClientApiFactory create(
      javax.a.a<BleGattClientRxImpl> bleGattClientProvider) {
    return new GattClientApiFactory(bleGattClientProvider);
  }

  public static GattClientProvider proxyProvideGattClientApi(BleGattClientRxImpl gattClient) {
    // The passed client is returned as is, after the null check.
    return dagger.a.f.b(BleModule.provideGattClientApi(gattClient));
  }

  @Override
  public Object d() {
    return get();
  }
}
