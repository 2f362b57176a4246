/*
 * Dagger factory that exposes a BleGattClientRxImpl as a GattClientProvider. get() fetches the
 * implementation from its provider and passes it through BleModule.provideGattClientApi, which
 * returns it unchanged. The result is therefore whatever object that provider yields, checked for
 * null.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;

public final class GattClientApiFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider;

  public GattClientApiFactory(javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider) {
    this.bleGattClientProvider = bleGattClientProvider;
  }

  public GattClientProvider get() {
    return proxyProvideGattClientApi(bleGattClientProvider.get());
  }

  public static GattClientApiFactory create(
      javax.inject.Provider<BleGattClientRxImpl> bleGattClientProvider) {
    return new GattClientApiFactory(bleGattClientProvider);
  }

  public static GattClientProvider proxyProvideGattClientApi(BleGattClientRxImpl gattClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattClientApi(gattClient));
  }

}
