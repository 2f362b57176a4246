/*
 * CareLink HTTP error built with no arguments, with a fixed message and status code 500 from
 * HttpURLConnection.HTTP_INTERNAL_ERROR.
 */
package com.pririrex.minimed.fota.data.backend.exception;

import java.net.HttpURLConnection;

public class CareLinkInternalServerError extends CareLinkHttpException {

  public CareLinkInternalServerError() {
    super("Internal server error.", HttpURLConnection.HTTP_INTERNAL_ERROR);
  }
}
