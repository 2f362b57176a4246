/*
 * Error raised for a GATT client disconnection; it keeps the numeric status, which also appears in
 * its message.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

public class BleGattClientDisconnectionError extends BleGattClientError {

  private final int status;

  public BleGattClientDisconnectionError(int status) {
    super("Gatt client disconnected: " + status);
    this.status = status;
  }

  public int getStatus() {
    return status;
  }
}
