package com.pririrex.minimed.fota.ui.preupdate.checklist;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory; every get() returns a new PreUpdateChecklistNavigator, so one lazily
 * created shared instance serves all callers.
 */
public final class PreUpdateChecklistViewFactory implements Factory {

  private static final class SingletonHolder {

    private static final PreUpdateChecklistViewFactory INSTANCE =
        new PreUpdateChecklistViewFactory();
  }

  public static PreUpdateChecklistViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static PreUpdateChecklistNavigator newView() {
    return new PreUpdateChecklistNavigator();
  }

  public PreUpdateChecklistNavigator createView() {
    return newView();
  }

  @Override
  public Object get() {
    return createView();
  }
}
