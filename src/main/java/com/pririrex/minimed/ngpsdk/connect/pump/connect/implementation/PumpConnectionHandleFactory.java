package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;

public final class PumpConnectionHandleFactory implements dagger.a.c {
  private final javax.a.a<GattClientProvider> gattClientProvider;

  public PumpConnectionHandleFactory(javax.a.a<GattClientProvider> gattClientProvider) {
    this.gattClientProvider = gattClientProvider;
  }

  /**
   * Creates a new handle on every call; nothing is cached.
   */
  public static PumpConnectionHandleImpl newHandle(GattClientProvider gattClientProvider) {
    return new PumpConnectionHandleImpl(gattClientProvider);
  }

  public static PumpConnectionHandleFactory create(
      javax.a.a<GattClientProvider> gattClientProvider) {
    return new PumpConnectionHandleFactory(gattClientProvider);
  }

  public PumpConnectionHandleImpl get() {
    // Asks the provider again on every call before building the handle.
    return newHandle(gattClientProvider.d());
  }

  @Override public Object d() {
    return get();
  }
}
