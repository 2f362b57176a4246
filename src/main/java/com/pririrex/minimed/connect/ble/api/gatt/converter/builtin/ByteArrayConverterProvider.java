/*
 * Dagger factory for ByteArrayConverter. A single factory instance is created lazily through the
 * holder class, while get() and create() return a new converter on every call.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import dagger.internal.Factory;

public final class ByteArrayConverterProvider implements Factory<ByteArrayConverter> {
  private static final class InstanceHolder {
    private static final ByteArrayConverterProvider INSTANCE = new ByteArrayConverterProvider();
  }

  public static ByteArrayConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ByteArrayConverter create() {
    return new ByteArrayConverter();
  }

  @Override
  public ByteArrayConverter get() {
    return create();
  }
}
