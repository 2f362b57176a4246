package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory2;

/**
 * Builds GattClientFactory2 from the GattTraceListener that the injected provider yields at call
 * time.
 */
public final class GattClientFactory implements dagger.a.c {
  private final javax.a.a<GattTraceListener> gattProvider;

  public GattClientFactory(javax.a.a<GattTraceListener> gattProvider) {
    this.gattProvider = gattProvider;
  }

  public GattClientFactory2 provide() {
    return provideGattClient(gattProvider.d());
  }

  @Override
  public Object d() {
    return provide();
  }

  public static GattClientFactory create(javax.a.a<GattTraceListener> gattProvider) {
    return new GattClientFactory(gattProvider);
  }

  public static GattClientFactory2 provideGattClient(GattTraceListener gattCore) {
    return dagger.a.f.b(BleModule.provideGattClientHandler(gattCore));
  }
}
