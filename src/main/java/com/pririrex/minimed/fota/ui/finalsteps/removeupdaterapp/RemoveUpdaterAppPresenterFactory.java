/*
 * Makes new RemoveUpdaterAppNavigator objects for Dagger through one factory instance kept in a
 * nested holder class. The JVM initializes that class lazily, on the first getInstance() call.
 */
package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp;

import dagger.internal.Factory;

public final class RemoveUpdaterAppPresenterFactory implements Factory<RemoveUpdaterAppNavigator> {
  private static final class SingletonHolder {
    private static final RemoveUpdaterAppPresenterFactory INSTANCE = new RemoveUpdaterAppPresenterFactory();
  }

  public static RemoveUpdaterAppPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RemoveUpdaterAppNavigator newPresenter() {
    return new RemoveUpdaterAppNavigator();
  }

  public RemoveUpdaterAppNavigator get() {
    return newPresenter();
  }
}
