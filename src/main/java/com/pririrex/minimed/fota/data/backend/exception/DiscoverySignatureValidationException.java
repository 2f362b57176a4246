/*
 * Checked CareLink error holding only the message given by its caller; it has no status code.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class DiscoverySignatureValidationException extends CareLinkException {

  public DiscoverySignatureValidationException(String message) {
    super(message);
  }
}
