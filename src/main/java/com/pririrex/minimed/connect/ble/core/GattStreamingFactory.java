package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;

/**
 * Supplies the Reader2 from BleModule.provideStreamingServer, despite the Reader name.
 */
public final class GattStreamingFactory implements dagger.a.c {
  public Reader2 provide() {
    return provideStreaming();
  }

  @Override
  public Object d() {
    return provide();
  }

  public static Reader2 provideStreaming() {
    return dagger.a.f.b(BleModule.provideStreamingServer());
  }
}
