/*
 * CareLink HTTP error built with no arguments, with a fixed message and status code 401 taken from
 * HttpURLConnection.HTTP_UNAUTHORIZED.
 */
package com.pririrex.minimed.fota.data.backend.exception;

import java.net.HttpURLConnection;

public final class CareLinkAuthenticationException extends CareLinkHttpException {

  public CareLinkAuthenticationException() {
    super("Token is expired or user not authorized.", HttpURLConnection.HTTP_UNAUTHORIZED);
  }
}
