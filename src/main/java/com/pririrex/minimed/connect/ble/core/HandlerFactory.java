package com.pririrex.minimed.connect.ble.core;

import android.os.Handler;

/**
 * Supplies the Handler from BleModule.createHandler; it takes no inputs, so a single instance is
 * shared.
 */
public final class HandlerFactory implements dagger.a.c {
  public Handler provide() {
    return provideHandler();
  }

  @Override
  public Object d() {
    return provide();
  }

  public static HandlerFactory create() {
    return Holder.INSTANCE;
  }

  public static Handler provideHandler() {
    return dagger.a.f.b(BleModule.createHandler());
  }

  private static final class Holder {
    private static final HandlerFactory INSTANCE = new HandlerFactory();
  }
}
