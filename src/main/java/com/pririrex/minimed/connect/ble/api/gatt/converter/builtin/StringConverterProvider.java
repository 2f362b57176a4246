/*
 * Dagger factory for StringConverter: one factory instance is held lazily, and each get() or
 * create() builds a new converter.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import dagger.internal.Factory;

public final class StringConverterProvider implements Factory<StringConverter> {
  private static final class InstanceHolder {
    private static final StringConverterProvider INSTANCE = new StringConverterProvider();
  }

  public static StringConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static StringConverter create() {
    return new StringConverter();
  }

  @Override
  public StringConverter get() {
    return create();
  }
}
