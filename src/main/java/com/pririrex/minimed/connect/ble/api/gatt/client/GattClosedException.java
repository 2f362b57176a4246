/*
 * GattException with a fixed message; requireGatt throws it when no connection is open, and the
 * characteristic callback builds it on close or on status 259.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;

public class GattClosedException extends GattException {

  public GattClosedException() {
    super("GATT client is closed");
  }
}
