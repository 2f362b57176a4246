package com.pririrex.minimed.connect.ble.proxy.ble.server;

/**
 * <p>Exception thrown while opening new Gatt server.</p>
 */
public class GattServerOpeningException extends Exception {

  /**
   * <p>Instantiates a new Gatt server opening exception.</p>
   */
  GattServerOpeningException() {}
}
