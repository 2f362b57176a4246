/*
 * Maps each TX power level to its AdvertiseSettings constant, which AdvSettingsFactoryImpl reads
 * through the package-private apiValue.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import android.bluetooth.le.AdvertiseSettings;

public enum AdvPower {
  HIGH(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH),
  MEDIUM(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM),
  LOW(AdvertiseSettings.ADVERTISE_TX_POWER_LOW),
  ULTRA_LOW(AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW);

  final int apiValue;

  AdvPower(int apiValue) {
    this.apiValue = apiValue;
  }
}
