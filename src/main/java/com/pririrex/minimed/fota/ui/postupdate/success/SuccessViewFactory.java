/*
 * Hands out SuccessNavigator objects through a single lazily created factory instance returned by
 * getInstance. Every get, createView or newView call constructs a new navigator with no arguments.
 */
package com.pririrex.minimed.fota.ui.postupdate.success;

import dagger.internal.Factory;

public final class SuccessViewFactory implements Factory {

  private static final class SingletonHolder {

    private static final SuccessViewFactory INSTANCE = new SuccessViewFactory();
  }

  public static SuccessViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SuccessNavigator newView() {
    return new SuccessNavigator();
  }

  public SuccessNavigator createView() {
    return newView();
  }

  @Override
  public Object get() {
    return createView();
  }
}
