/*
 * Builds AdvertiseSettings2 by passing the connectable flag and the timeout through unchanged, and
 * the mode and power as their platform constants.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

public class AdvSettingsFactoryImpl implements AdvSettingsFactory {
  @Override
  public AdvertiseSettings2 createAdvSettings(AdvMode mode, AdvPower power, boolean connectable, int timeout) {
    AdvertiseSettings2.AdvertiseSettingsBuilder builder = new AdvertiseSettings2.AdvertiseSettingsBuilder();

    builder.setConnectable(connectable);
    // Dereferences mode and power, so a null argument throws NullPointerException.
    builder.setMode(mode.apiValue);
    builder.setTxPowerLevel(power.apiValue);
    builder.setTimeout(timeout);

    return builder.build();
  }
}
