package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

/**
 * Wraps an adapter state (BluetoothAdapter.STATE_*).
 */
public class BluetoothAdapterState {

  /**
   * Stays 0 until filled, since no setter or constructor sets it.
   */
  private int value;

  public int getValue() {
    return value;
  }
}
