/*
 * Base checked exception for the CareLink errors here; it holds a message only.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class CareLinkException extends Exception {

  public CareLinkException(String message) {
    super(message);
  }
}
