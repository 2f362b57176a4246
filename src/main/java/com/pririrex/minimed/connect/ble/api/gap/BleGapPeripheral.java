package com.pririrex.minimed.connect.ble.api.gap;

import io.reactivex.Completable;

public interface BleGapPeripheral {
  /** Stops the ongoing advertising; fails if none was started. */
  Completable stopAdvertising();

  /**
   * Starts advertising with the given data.
   *
   * @param connectable Whether the peripheral accepts connections
   * @param mode The advertising mode
   * @param power The TX power level of the advertising
   * @param advData The data to be advertised
   * @param scanResponse The data to be sent on scan requests
   */
  Completable startAdvertising(boolean connectable, AdvMode mode, AdvPower power,
      AdvData advData, AdvData scanResponse);
}
