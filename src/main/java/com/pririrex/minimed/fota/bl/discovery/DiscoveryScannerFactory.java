/*
 * Supplies FindSuitableConfigurationUseCase instances, which need no dependencies. The factory is
 * kept as one lazily created shared object.
 */
package com.pririrex.minimed.fota.bl.discovery;

import dagger.internal.Factory;

public final class DiscoveryScannerFactory implements Factory<FindSuitableConfigurationUseCase> {

  /**
   * INSTANCE is created only when getInstance first loads this holder class.
   */
  private static final class SingletonHolder {

    private static final DiscoveryScannerFactory INSTANCE = new DiscoveryScannerFactory();
  }

  public static DiscoveryScannerFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FindSuitableConfigurationUseCase newInstance() {
    return new FindSuitableConfigurationUseCase();
  }

  @Override
  public FindSuitableConfigurationUseCase get() {
    // The factory is shared, but each call still builds a new use case.
    return newInstance();
  }
}
