/*
 * Supplies SecurityMessageGatewayNavigator objects, which take no dependencies. get() and
 * newInstance() both construct a new navigator on each call, and create() always returns the same
 * factory, held in a nested class that the JVM initialises lazily and once.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway;

import dagger.internal.Factory;

public final class PeriodicSecurityGatewayFactory implements Factory<SecurityMessageGatewayNavigator> {
  @Override
  public SecurityMessageGatewayNavigator get() {
    return newInstance();
  }

  public static PeriodicSecurityGatewayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityMessageGatewayNavigator newInstance() {
    return new SecurityMessageGatewayNavigator();
  }

  private static final class InstanceHolder {
    private static final PeriodicSecurityGatewayFactory INSTANCE = new PeriodicSecurityGatewayFactory();
  }
}
