/*
 * Dagger factory that returns the Handler from SakeModule.createHandler, so each get() starts
 * another background HandlerThread. The factory itself is one lazily created instance.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import android.os.Handler;

import dagger.internal.Factory;

/**
 * See {@link SakeModule}.
 *
 */
public final class SakeHandlerProvider implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static Handler provideHandler() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SakeModule.createHandler());
  }

  private static final class Holder {
    private static final SakeHandlerProvider INSTANCE = new SakeHandlerProvider();
  }

  public static SakeHandlerProvider instance() {
    return SakeHandlerProvider.Holder.INSTANCE;
  }
}
