/*
 * GattException with a fixed message, passed to onWriteResult when the connection state changes to
 * disconnected.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;

public class GattDisconnectedException extends GattException {

  public GattDisconnectedException() {
    super("GATT client is disconnected");
  }
}
