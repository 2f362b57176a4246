/*
 * Base Error type for GATT client failures; because it extends Error, callers need not declare or
 * catch it.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

public class BleGattClientError extends Error {

  public BleGattClientError(String message) {
    super(message);
  }

  public BleGattClientError(String message, Throwable cause) {
    super(message, cause);
  }
}
