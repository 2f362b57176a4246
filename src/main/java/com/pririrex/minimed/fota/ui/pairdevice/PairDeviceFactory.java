/*
 * Supplies ProgressStageHolder objects through the Dagger Factory interface from one shared,
 * lazily created factory; each provide or get call constructs a new holder with no arguments.
 */
package com.pririrex.minimed.fota.ui.pairdevice;

import dagger.internal.Factory;

public final class PairDeviceFactory implements Factory {
  public static PairDeviceFactory getInstance() {
    return PairDeviceFactory.SingletonHolder.INSTANCE;
  }

  public static ProgressStageHolder newInstance() {
    return new ProgressStageHolder();
  }

  public ProgressStageHolder provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final PairDeviceFactory INSTANCE = new PairDeviceFactory();
  }
}
