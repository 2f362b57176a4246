/*
 * CareLink error with a fixed network-failure message; unlike the HTTP subclasses, it carries no
 * status code.
 */
package com.pririrex.minimed.fota.data.backend.exception;

public class CareLinkUnknownHostException extends CareLinkException {

  public CareLinkUnknownHostException() {
    super("Network failure, cannot reach server.");
  }
}
