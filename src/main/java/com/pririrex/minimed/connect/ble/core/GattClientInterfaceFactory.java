/*
 * Dagger factory that exposes a BleGattClientRxImpl as a GattClient. get() takes the
 * implementation from its provider, and BleModule.provideGattClientInterface returns it unchanged
 * after the null check. This view and the GattClientProvider view are backed by the same
 * implementation type.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;

public final class GattClientInterfaceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider;

  public GattClientInterfaceFactory(javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider) {
    this.bleGattClientProvider = bleGattClientProvider;
  }

  public GattClient get() {
    return proxyProvideGattClientInterface(bleGattClientProvider.get());
  }

  public static GattClientInterfaceFactory create(
      javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider) {
    return new GattClientInterfaceFactory(bleGattClientProvider);
  }

  public static GattClient proxyProvideGattClientInterface(BleGattClientRxImpl bleGatClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattClientInterface(bleGatClient));
  }

}
