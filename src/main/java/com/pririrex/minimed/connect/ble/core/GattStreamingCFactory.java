/*
 * Supplies the streaming Writer from BleModule.provideStreamingClient and throws if it is null.
 * The class has no state, and callers use the static provideStreamingC directly.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;

public final class GattStreamingCFactory implements dagger.internal.Factory {
  public Writer provide() {
    return provideStreamingC();
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Writer provideStreamingC() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideStreamingClient());
  }
}
