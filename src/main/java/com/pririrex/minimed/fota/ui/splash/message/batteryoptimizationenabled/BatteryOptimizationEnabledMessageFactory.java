/*
 * Supplies BatteryOptimizationEnabledNavigator objects to Dagger. get() and newInstance() each
 * construct a new navigator, and create() returns one shared factory that keeps no state.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled;

public final class BatteryOptimizationEnabledMessageFactory implements
    dagger.internal.Factory<BatteryOptimizationEnabledNavigator> {
  public BatteryOptimizationEnabledNavigator get() {
    return newInstance();
  }

  public static BatteryOptimizationEnabledMessageFactory create() {
    // The lazily initialized holder class makes the shared factory only on first use, once per
    // class loader.
    return InstanceHolder.INSTANCE;
  }

  public static BatteryOptimizationEnabledNavigator newInstance() {
    return new BatteryOptimizationEnabledNavigator();
  }

  private static final class InstanceHolder {
    private static final BatteryOptimizationEnabledMessageFactory INSTANCE = new BatteryOptimizationEnabledMessageFactory();
  }
}
