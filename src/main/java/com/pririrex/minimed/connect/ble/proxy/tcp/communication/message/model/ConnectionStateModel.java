package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model;

/**
 * Wraps a connection state (BluetoothProfile.STATE_*).
 */
public class ConnectionStateModel {

  /**
   * Stays 0 until filled, since no setter or constructor sets it.
   */
  private int value;

  public int getValue() {
    return value;
  }
}
