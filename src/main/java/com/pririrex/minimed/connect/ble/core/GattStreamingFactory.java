/*
 * Supplies the streaming Reader2 from BleModule.provideStreamingServer and throws on null.
 * getStreamingClient calls the static method directly, so nothing is cached.
 */
package com.pririrex.minimed.connect.ble.core;

import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;

public final class GattStreamingFactory implements dagger.internal.Factory {
  public Reader2 provide() {
    return provideStreaming();
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Reader2 provideStreaming() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.provideStreamingServer());
  }
}
