package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;

/**
 * Supplies the Writer from BleModule.provideStreamingClient, despite the Writer name.
 */
public final class GattStreamingCFactory implements dagger.a.c {
  public Writer provide() {
    return provideStreamingC();
  }

  @Override
  public Object d() {
    return provide();
  }

  public static Writer provideStreamingC() {
    return dagger.a.f.b(BleModule.provideStreamingClient());
  }
}
