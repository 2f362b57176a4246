package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;

/**
 * Dagger factory that exposes the BleGattClientRxImpl as a GattClient.
 */
public final class GattClientInterfaceFactory implements dagger.a.c {
  private final javax.a.a<BleGattClientRxImpl> bleGattClientProvider;

  public GattClientInterfaceFactory(javax.a.a<BleGattClientRxImpl> bleGattClientProvider) {
    this.bleGattClientProvider = bleGattClientProvider;
  }

  public GattClient get() {
    return proxyProvideGattClientInterface(bleGattClientProvider.d());
  }

  public static GattClientInterfaceFactory create(
      javax.a.a<BleGattClientRxImpl> bleGattClientProvider) {
    return new GattClientInterfaceFactory(bleGattClientProvider);
  }

  public static GattClient proxyProvideGattClientInterface(BleGattClientRxImpl bleGatClient) {
    // Returns the same instance it was given, viewed as the GattClient interface.
    return dagger.a.f.b(BleModule.provideGattClientInterface(bleGatClient));
  }

  @Override
  public Object d() {
    return get();
  }
}
