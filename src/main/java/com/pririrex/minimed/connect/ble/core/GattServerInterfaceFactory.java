/*
 * Dagger factory that exposes a BleGattServerRxImpl as a GattServerProxy. get() takes the
 * implementation from its provider, and BleModule.provideGattServerInterface returns it unchanged
 * after the null check. This view and the GattServerRxApi view are backed by the same
 * implementation type.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;

public final class GattServerInterfaceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider;

  public GattServerInterfaceFactory(javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider) {
    this.bleGattServerProvider = bleGattServerProvider;
  }

  public GattServerProxy get() {
    return proxyProvideGattServerInterface(bleGattServerProvider.get());
  }

  public static GattServerInterfaceFactory create(
      javax.inject.Provider<BleGattServerRxImpl> bleGattServerProvider) {
    return new GattServerInterfaceFactory(bleGattServerProvider);
  }

  public static GattServerProxy proxyProvideGattServerInterface(BleGattServerRxImpl bleGatServer) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattServerInterface(bleGatServer));
  }

}
