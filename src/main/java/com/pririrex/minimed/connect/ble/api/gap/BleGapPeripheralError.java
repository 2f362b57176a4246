/*
 * Base error for advertising failures; because it extends Error it is unchecked, and methods need
 * not declare it.
 */
package com.pririrex.minimed.connect.ble.api.gap;

public class BleGapPeripheralError extends Error {
  public BleGapPeripheralError(String message) {
    super(message);
  }
}
