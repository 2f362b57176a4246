/*
 * Hands out GatewayNavigator objects through one factory instance that getInstance creates lazily
 * via the holder class. Each get, createView or newView call constructs a new navigator.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway;

import dagger.internal.Factory;

public final class PreUpdateGatewayViewFactory implements Factory {

  private static final class SingletonHolder {

    private static final PreUpdateGatewayViewFactory INSTANCE = new PreUpdateGatewayViewFactory();
  }

  public static PreUpdateGatewayViewFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static GatewayNavigator newView() {
    return new GatewayNavigator();
  }

  public GatewayNavigator createView() {
    return newView();
  }

  @Override
  public Object get() {
    return createView();
  }
}
