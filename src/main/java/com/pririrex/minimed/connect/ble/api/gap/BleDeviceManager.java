/*
 * Declares a stream of bond-state changes and a one-shot bond-state lookup by device address.
 */
package com.pririrex.minimed.connect.ble.api.gap;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface BleDeviceManager {
  Flowable<BondStateChange> observeBondStates();
  Single<DeviceBondState> getBondState(String deviceAddress);
}
