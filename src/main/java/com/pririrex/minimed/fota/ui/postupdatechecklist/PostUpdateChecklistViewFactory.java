/*
 * Hands out PostUpdateChecklistNavigator objects through a single factory instance that the holder
 * class creates on first use of getInstance. Each get, createView or newView call makes a new
 * navigator.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist;

import dagger.internal.Factory;

public final class PostUpdateChecklistViewFactory implements Factory {

  private static final class SingletonHolder {

    private static final PostUpdateChecklistViewFactory INSTANCE =
        new PostUpdateChecklistViewFactory();
  }

  public static PostUpdateChecklistViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PostUpdateChecklistNavigator newView() {
    return new PostUpdateChecklistNavigator();
  }

  public PostUpdateChecklistNavigator createView() {
    return newView();
  }

  @Override
  public Object get() {
    return createView();
  }
}
