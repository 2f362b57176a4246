/*
 * Supplies DeveloperOptionsMessageNavigator objects, which need no dependencies. get() and
 * newInstance() each construct a new navigator per call, while create() always returns one shared
 * factory instance from a holder class that the JVM initialises on first use.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions;

import dagger.internal.Factory;

public final class DeveloperOptionsFactory implements Factory<DeveloperOptionsMessageNavigator> {
  @Override
  public DeveloperOptionsMessageNavigator get() {
    return newInstance();
  }

  public static DeveloperOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeveloperOptionsMessageNavigator newInstance() {
    return new DeveloperOptionsMessageNavigator();
  }

  private static final class InstanceHolder {
    private static final DeveloperOptionsFactory INSTANCE = new DeveloperOptionsFactory();
  }
}
