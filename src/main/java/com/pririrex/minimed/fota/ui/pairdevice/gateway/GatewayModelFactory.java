/*
 * Hands out a new PairDeviceGatewayNavigator each time provide or get is called, while the factory
 * itself stays a single lazily built instance reached through getInstance.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway;

import dagger.internal.Factory;

public final class GatewayModelFactory implements Factory {
  public static GatewayModelFactory getInstance() {
    return GatewayModelFactory.SingletonHolder.INSTANCE;
  }

  public static PairDeviceGatewayNavigator newInstance() {
    return new PairDeviceGatewayNavigator();
  }

  public PairDeviceGatewayNavigator provide() {
    return newInstance();
  }

  @Override
  public Object get() {
    return provide();
  }

  private static final class SingletonHolder {
    private static final GatewayModelFactory INSTANCE = new GatewayModelFactory();
  }
}
