/*
 * Supplies the Android Handler made by BleModule.createHandler and throws if it is null.
 */
package com.pririrex.minimed.connect.ble.core;

import android.os.Handler;

public final class HandlerFactory implements dagger.internal.Factory {
  public Handler provide() {
    return provideHandler();
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Returns the single instance made by the holder. The Handler itself is cached by the
   * DoubleCheck wrapper in BleComponentImpl.
   */
  public static HandlerFactory create() {
    return Holder.INSTANCE;
  }

  public static Handler provideHandler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BleModule.createHandler());
  }

  private static final class Holder {
    private static final HandlerFactory INSTANCE = new HandlerFactory();
  }
}
