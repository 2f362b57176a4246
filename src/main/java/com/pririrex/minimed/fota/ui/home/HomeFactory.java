/*
 * Dagger factory for HomeNavigator, which takes no dependencies. create() returns one shared
 * factory kept in a lazily loaded nested class, while each get() builds a new navigator.
 */
package com.pririrex.minimed.fota.ui.home;

import dagger.internal.Factory;

public final class HomeFactory implements Factory<HomeNavigator> {

  @Override
  public HomeNavigator get() {
    return newInstance();
  }

  public static HomeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("WeakerAccess")
  private static final class InstanceHolder {

    private static final HomeFactory INSTANCE = new HomeFactory();

    private InstanceHolder() {
      // do nothing
    }
  }


  public static HomeNavigator newInstance() {
    return new HomeNavigator();
  }
}
