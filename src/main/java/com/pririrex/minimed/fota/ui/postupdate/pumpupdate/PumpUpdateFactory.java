/*
 * Supplies PostPumpUpdateNavigator objects, which need no dependencies. get() and newInstance()
 * construct a new navigator per call, while create() always returns one shared factory from a
 * holder class.
 */
package com.pririrex.minimed.fota.ui.postupdate.pumpupdate;

import dagger.internal.Factory;

public final class PumpUpdateFactory implements Factory<PostPumpUpdateNavigator> {
  @Override
  public PostPumpUpdateNavigator get() {
    return newInstance();
  }

  public static PumpUpdateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostPumpUpdateNavigator newInstance() {
    return new PostPumpUpdateNavigator();
  }

  private static final class InstanceHolder {
    private static final PumpUpdateFactory INSTANCE = new PumpUpdateFactory();
  }
}
