/*
 * Maps platform bond-state integers to enum values, plus UNKNOWN, which uses 0.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import static android.bluetooth.BluetoothDevice.BOND_BONDED;
import static android.bluetooth.BluetoothDevice.BOND_BONDING;
import static android.bluetooth.BluetoothDevice.BOND_NONE;

public enum DeviceBondState {
  UNKNOWN(0),
  NOT_BONDED(BOND_NONE),
  BONDING(BOND_BONDING),
  BONDED(BOND_BONDED),
  ;

  private final int apiValue;

  DeviceBondState(final int apiValue) {
    this.apiValue = apiValue;
  }

  /**
   * Linear search over values(); an integer that matches no constant, such as 99, yields
   * NOT_BONDED, so only 0 maps to UNKNOWN.
   */
  static DeviceBondState fromApiValue(final int apiValue) {
    for (final DeviceBondState state : values()) {
      if (state.getApiValue() == apiValue) {
        return state;
      }
    }
    return NOT_BONDED;
  }

  public int getApiValue() {
    return apiValue;
  }
}
