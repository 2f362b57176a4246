/*
 * Supplies the GattTraceListener from BleModule.provideGattCore and rejects null.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;

public final class GattApiFactory implements dagger.internal.Factory {
  public GattTraceListener provide() {
    return provideGattApi();
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Returns one shared factory, which the holder class creates on first use. The factory keeps no
   * state.
   */
  public static GattApiFactory create() {
    return Holder.INSTANCE;
  }

  public static GattTraceListener provideGattApi() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideGattCore());
  }

  private static final class Holder {
    private static final GattApiFactory INSTANCE = new GattApiFactory();
  }
}
