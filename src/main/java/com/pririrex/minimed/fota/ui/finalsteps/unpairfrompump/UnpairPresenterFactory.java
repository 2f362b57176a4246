/*
 * Supplies new FinalUnpairFromPumpNavigator objects for Dagger from a single factory held in a
 * nested holder class. The JVM initializes that class on the first getInstance() call.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import dagger.internal.Factory;

public final class UnpairPresenterFactory implements Factory<FinalUnpairFromPumpNavigator> {
  private static final class SingletonHolder {
    private static final UnpairPresenterFactory INSTANCE = new UnpairPresenterFactory();
  }

  public static UnpairPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static FinalUnpairFromPumpNavigator newPresenter() {
    return new FinalUnpairFromPumpNavigator();
  }

  public FinalUnpairFromPumpNavigator get() {
    return newPresenter();
  }
}
