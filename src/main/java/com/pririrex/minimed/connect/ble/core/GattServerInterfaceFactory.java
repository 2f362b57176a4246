package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerRxImpl;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;

/**
 * Dagger factory that exposes the BleGattServerRxImpl as a GattServerProxy.
 */
public final class GattServerInterfaceFactory implements dagger.a.c {
  private final javax.a.a<BleGattServerRxImpl> bleGattServerProvider;

  public GattServerInterfaceFactory(javax.a.a<BleGattServerRxImpl> bleGattServerProvider) {
    this.bleGattServerProvider = bleGattServerProvider;
  }

  public GattServerProxy get() {
    return proxyProvideGattServerInterface(bleGattServerProvider.d());
  }

  public static GattServerInterfaceFactory create(
      javax.a.a<BleGattServerRxImpl> bleGattServerProvider) {
    return new GattServerInterfaceFactory(bleGattServerProvider);
  }

  public static GattServerProxy proxyProvideGattServerInterface(BleGattServerRxImpl bleGatServer) {
    // Returns the given server instance, viewed through the proxy interface.
    return dagger.a.f.b(BleModule.provideGattServerInterface(bleGatServer));
  }

  @Override
  public Object d() {
    return get();
  }
}
