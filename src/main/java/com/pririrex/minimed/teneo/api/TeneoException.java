package com.pririrex.minimed.teneo.api;

/**
 * The type Teneo exception.
 */
public class TeneoException extends Exception {

  /**
   * Instantiates a new Teneo exception.
   *
   * @param detailMessage the detail message
   */
  public TeneoException(String detailMessage) {
    // Used for failures with no underlying throwable to chain.
    super(detailMessage);
  }

  /**
   * Instantiates a new Teneo exception.
   *
   * @param detailMessage the detail message
   * @param cause cause
   */
  public TeneoException(String detailMessage, Throwable cause) {
    // Wraps a server or client failure so callers can catch one checked type and still reach the
    // original cause.
    super(detailMessage, cause);
  }
}
