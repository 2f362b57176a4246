package com.pririrex.minimed.teneo.api.securesession;

import com.pririrex.minimed.teneo.api.TeneoException;

/**
 * A {@link TeneoException} emitted when a secure session is reported as invalid.
 */
public class NoSuchSecureSessionException extends TeneoException {

  /**
   * Instantiates a new No such secure session exception.
   *
   * @param identifier the invalid session identifier
   */
  public NoSuchSecureSessionException(String identifier) {
    // The identifier is joined into the message as is; a null identifier prints as "null".
    super("Secure session doesn't exist: " + identifier);
  }
}
