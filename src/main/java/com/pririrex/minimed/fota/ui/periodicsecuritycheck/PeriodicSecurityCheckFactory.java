/*
 * Supplies SecurityMessageNavigator objects, which need no dependencies. get() and newInstance()
 * each construct a new navigator on every call, while create() always returns the one shared
 * factory held in a lazily initialised holder class.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck;

import dagger.internal.Factory;

public final class PeriodicSecurityCheckFactory implements Factory<SecurityMessageNavigator> {
  @Override
  public SecurityMessageNavigator get() {
    return newInstance();
  }

  public static PeriodicSecurityCheckFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityMessageNavigator newInstance() {
    return new SecurityMessageNavigator();
  }

  private static final class InstanceHolder {
    private static final PeriodicSecurityCheckFactory INSTANCE = new PeriodicSecurityCheckFactory();
  }
}
