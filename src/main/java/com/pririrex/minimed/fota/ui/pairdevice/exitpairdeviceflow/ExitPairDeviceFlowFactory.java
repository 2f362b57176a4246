/*
 * Supplies a new ExitPairDeviceFlowNavigator on each provide or get call. The factory itself is a
 * single instance kept in a nested holder class, so it is only created when getInstance first
 * runs.
 */
package com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow;

import dagger.internal.Factory;

public final class ExitPairDeviceFlowFactory implements Factory {
  public static ExitPairDeviceFlowFactory getInstance() {
    return ExitPairDeviceFlowFactory.SingletonHolder.INSTANCE;
  }

  public static ExitPairDeviceFlowNavigator newInstance() {
    return new ExitPairDeviceFlowNavigator();
  }

  public ExitPairDeviceFlowNavigator provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final ExitPairDeviceFlowFactory INSTANCE = new ExitPairDeviceFlowFactory();
  }
}
