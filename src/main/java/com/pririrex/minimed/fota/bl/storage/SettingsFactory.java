/*
 * Hands out new ErrorMapper instances, which take no dependencies. getInstance() returns one
 * shared factory.
 */
package com.pririrex.minimed.fota.bl.storage;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<ErrorMapper> {
  public static SettingsFactory getInstance() {
    return SettingsFactory.SingletonHolder.instance;
  }

  public static ErrorMapper create() {
    return new ErrorMapper();
  }

  @Override
  public ErrorMapper get() {
    return create();
  }

  /**
   * Lazily initialised holder; the JVM creates the instance once, on first access.
   */
  private static final class SingletonHolder {
    private static final SettingsFactory instance = new SettingsFactory();
  }
}
