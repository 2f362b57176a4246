package com.pririrex.minimed.connect.ble.api;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Monitor state of Bluetooth.
 *
 */
public interface BluetoothState2 {

  /**
   * Tell if Bluetooth is currently enabled.
   *
   * @return {@code true} if Bluetooth is currently enabled, {@code false} otherwise.
   */
  boolean isEnabled();

  /**
   * Observable for receiving Bluetooth state changes.
   *
   * @return Flowable of Bluetooth state changes.
   */
  Flowable<Boolean> observe();

  /**
   * Receives the Bluetooth state once.
   *
   * @return source emitting the current Bluetooth state.
   */
  Single<Boolean> observeOnce();
}
