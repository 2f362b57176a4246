/*
 * Dagger factory for VoidConverter: one lazily held factory instance, with a new converter
 * returned on every get() call.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import dagger.internal.Factory;

public final class VoidConverterProvider implements Factory<VoidConverter> {
  private static final class InstanceHolder {
    private static final VoidConverterProvider INSTANCE = new VoidConverterProvider();
  }

  public static VoidConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static VoidConverter create() {
    return new VoidConverter();
  }

  @Override
  public VoidConverter get() {
    return create();
  }
}
