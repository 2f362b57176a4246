/*
 * Links the trace listener provider to BleModule.provideGattClientHandler. In BleComponentImpl the
 * injected provider is the memoized gattCoreProvider, so every client factory built here gets the
 * same listener.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;

/**
 * Builds the client GattClientFactory from the GattTraceListener that the injected provider yields at call
 * time.
 */
public final class GattClientFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<GattTraceListener> gattProvider;

  public GattClientFactory(javax.inject.Provider<GattTraceListener> gattProvider) {
    this.gattProvider = gattProvider;
  }

  public com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory provide() {
    return provideGattClient(gattProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static GattClientFactory create(javax.inject.Provider<GattTraceListener> gattProvider) {
    return new GattClientFactory(gattProvider);
  }

  /**
   * The return type is fully qualified because two classes share the simple name
   * GattClientFactory; here it means the type in the client package, not this class.
   */
  public static com.pririrex.minimed.connect.ble.api.gatt.client.GattClientFactory provideGattClient(GattTraceListener gattCore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattClientHandler(gattCore));
  }
}
