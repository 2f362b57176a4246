/*
 * CareLink error that also records an HTTP status code, which the fixed-code subclasses set and
 * getStatusCode returns unchanged.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class CareLinkHttpException extends CareLinkException {

  private final int statusCode;

  public CareLinkHttpException(String message, int statusCode) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
