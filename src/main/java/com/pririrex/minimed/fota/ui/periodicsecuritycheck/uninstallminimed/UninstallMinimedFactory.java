/*
 * Supplies the uninstall navigator, which has no dependencies. get() and newInstance() each
 * construct a new navigator per call, while create() always returns the single factory stored in a
 * holder class that the JVM initialises lazily.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed;

import dagger.internal.Factory;

public final class UninstallMinimedFactory implements Factory<UninstallMiniMedMobileNavigator> {
  @Override
  public UninstallMiniMedMobileNavigator get() {
    return newInstance();
  }

  public static UninstallMinimedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UninstallMiniMedMobileNavigator newInstance() {
    return new UninstallMiniMedMobileNavigator();
  }

  private static final class InstanceHolder {
    private static final UninstallMinimedFactory INSTANCE = new UninstallMinimedFactory();
  }
}
