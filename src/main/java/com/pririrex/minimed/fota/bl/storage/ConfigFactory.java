/*
 * Hands out new GetVersionFromDateUseCase instances, which take no dependencies. The shared
 * factory instance comes from getInstance().
 */
package com.pririrex.minimed.fota.bl.storage;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<GetVersionFromDateUseCase> {
  public static ConfigFactory getInstance() {
    return ConfigFactory.SingletonHolder.instance;
  }

  public static GetVersionFromDateUseCase create() {
    return new GetVersionFromDateUseCase();
  }

  @Override
  public GetVersionFromDateUseCase get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call, and class initialisation creates the instance
   * once.
   */
  private static final class SingletonHolder {
    private static final ConfigFactory instance = new ConfigFactory();
  }
}
