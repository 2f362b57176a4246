/*
 * Supplies UpdateNotConfirmedNavigator objects, which need no dependencies. get() and
 * newInstance() each build a new navigator, while create() always returns the one factory held in
 * a lazily initialised holder class.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed;

import dagger.internal.Factory;

public final class NotConfirmedFactory implements Factory<UpdateNotConfirmedNavigator> {
  @Override
  public UpdateNotConfirmedNavigator get() {
    return newInstance();
  }

  public static NotConfirmedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateNotConfirmedNavigator newInstance() {
    return new UpdateNotConfirmedNavigator();
  }

  private static final class InstanceHolder {
    private static final NotConfirmedFactory INSTANCE = new NotConfirmedFactory();
  }
}
