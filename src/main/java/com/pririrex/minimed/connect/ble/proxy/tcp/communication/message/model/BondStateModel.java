package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

/**
 * Wraps a bond state (BluetoothDevice.BOND_*).
 */
public class BondStateModel {

  /**
   * Stays 0 until filled, since no setter or constructor sets it.
   */
  private int value;

  public int getValue() {
    return value;
  }
}
