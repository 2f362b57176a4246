/*
 * Dagger factory for connection handles. get() resolves the GattClientProvider Provider and passes
 * it to newHandle, which constructs a new PumpConnectionHandleImpl on every call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;

public final class PumpConnectionHandleFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<GattClientProvider> gattClientProvider;

  public PumpConnectionHandleFactory(javax.inject.Provider<GattClientProvider> gattClientProvider) {
    this.gattClientProvider = gattClientProvider;
  }

  /**
   * This factory must sit in the same package as PumpConnectionHandleImpl because that class's
   * constructor is package-private.
   */
  public static PumpConnectionHandleImpl newHandle(GattClientProvider gattClientProvider) {
    return new PumpConnectionHandleImpl(gattClientProvider);
  }

  public static PumpConnectionHandleFactory create(
      javax.inject.Provider<GattClientProvider> gattClientProvider) {
    return new PumpConnectionHandleFactory(gattClientProvider);
  }

  public PumpConnectionHandleImpl get() {
    return newHandle(gattClientProvider.get());
  }

}
