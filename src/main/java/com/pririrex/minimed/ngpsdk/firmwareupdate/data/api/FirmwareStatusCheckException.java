package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

/**
 * Firmware update exception that carries a status code.
 */
public class FirmwareStatusCheckException extends FirmwareUpdateException {

  /**
   * Kept with the message when the exception is created.
   */
  private final int statusCode;

  /**
   * The status code is stored unchanged; no range is checked.
   */
  public FirmwareStatusCheckException(String message, int statusCode) {
    super(message);
    this.statusCode = statusCode;
  }
}
