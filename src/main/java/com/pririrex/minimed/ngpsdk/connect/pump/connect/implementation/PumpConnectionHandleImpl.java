/*
 * Implements the empty PumpConnectionHandle marker and only stores a GattClientProvider. Its
 * constructor is package-private, so instances come from code in this package.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle;

public class PumpConnectionHandleImpl implements PumpConnectionHandle {
  private final GattClientProvider gattClient;

  PumpConnectionHandleImpl(GattClientProvider gattClient) {
    this.gattClient = gattClient;
  }
}
