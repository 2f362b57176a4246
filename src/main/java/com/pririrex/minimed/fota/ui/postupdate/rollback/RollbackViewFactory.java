/*
 * Hands out RollbackNavigator objects through one shared factory instance. getInstance returns
 * that instance, created lazily by the holder class. get, createView and newView each construct a
 * fresh navigator that takes no dependencies.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback;

import dagger.internal.Factory;

public final class RollbackViewFactory implements Factory {

  private static final class SingletonHolder {

    private static final RollbackViewFactory INSTANCE = new RollbackViewFactory();
  }

  public static RollbackViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static RollbackNavigator newView() {
    return new RollbackNavigator();
  }

  public RollbackNavigator createView() {
    return newView();
  }

  @Override
  public Object get() {
    return createView();
  }
}
