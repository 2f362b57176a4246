/*
 * Checked base exception for firmware update failures, carrying a message and, optionally, an
 * underlying cause.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

/**
 * Base class for firmware update exceptions.
 */
public class FirmwareUpdateException extends Exception {

  public FirmwareUpdateException(String message) {
    super(message);
  }

  public FirmwareUpdateException(String message, Throwable cause) {
    super(message, cause);
  }
}
