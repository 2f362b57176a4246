/*
 * Maps each advertising mode to its AdvertiseSettings constant, which AdvSettingsFactoryImpl reads
 * through apiValue.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import android.bluetooth.le.AdvertiseSettings;

public enum AdvMode {
  LOW_LATENCY(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY),
  BALANCED(AdvertiseSettings.ADVERTISE_MODE_BALANCED),
  LOW_POWER(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER);

  final int apiValue;

  AdvMode(int apiValue) {

    this.apiValue = apiValue;
  }
}
