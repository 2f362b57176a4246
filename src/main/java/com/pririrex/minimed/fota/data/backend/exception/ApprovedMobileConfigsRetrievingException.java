/*
 * Checked exception in the CareLink hierarchy that carries only the message its caller supplies,
 * with no status code.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class ApprovedMobileConfigsRetrievingException extends CareLinkException {

  public ApprovedMobileConfigsRetrievingException(String message) {
    super(message);
  }
}
