/*
 * Checked CareLink error that keeps just the caller's message and has no status code.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class MetadataSignatureValidationException extends CareLinkException {

  public MetadataSignatureValidationException(String message) {
    super(message);
  }
}
