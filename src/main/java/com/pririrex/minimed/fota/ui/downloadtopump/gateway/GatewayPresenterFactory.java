/*
 * Hands out new DownloadingToPumpGatewayNavigator objects for Dagger from a single factory
 * instance. The JVM creates that instance when it initializes the nested holder class on the first
 * getInstance() call.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway;

import dagger.internal.Factory;

public final class GatewayPresenterFactory implements Factory<DownloadingToPumpGatewayNavigator> {
  private static final class SingletonHolder {
    private static final GatewayPresenterFactory INSTANCE = new GatewayPresenterFactory();
  }

  public static GatewayPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DownloadingToPumpGatewayNavigator newPresenter() {
    return new DownloadingToPumpGatewayNavigator();
  }

  public DownloadingToPumpGatewayNavigator get() {
    return newPresenter();
  }
}
