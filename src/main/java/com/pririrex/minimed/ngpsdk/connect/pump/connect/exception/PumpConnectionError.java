/*
 * Checked exception for pump connection failures, with an optional underlying cause.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.exception;

public class PumpConnectionError extends Exception {

  public PumpConnectionError(String message) {
    super(message);
  }

  public PumpConnectionError(String message, Throwable cause) {
    super(message, cause);
  }


}
