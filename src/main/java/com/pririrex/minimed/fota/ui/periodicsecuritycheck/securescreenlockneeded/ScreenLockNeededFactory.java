/*
 * Supplies SecureScreenLockNeededNavigator objects, which take no dependencies. get() and
 * newInstance() both build a new navigator on every call, while create() always returns one shared
 * factory from a holder class that the JVM initialises on first access.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded;

import dagger.internal.Factory;

public final class ScreenLockNeededFactory implements Factory<SecureScreenLockNeededNavigator> {
  @Override
  public SecureScreenLockNeededNavigator get() {
    return newInstance();
  }

  public static ScreenLockNeededFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureScreenLockNeededNavigator newInstance() {
    return new SecureScreenLockNeededNavigator();
  }

  private static final class InstanceHolder {
    private static final ScreenLockNeededFactory INSTANCE = new ScreenLockNeededFactory();
  }
}
