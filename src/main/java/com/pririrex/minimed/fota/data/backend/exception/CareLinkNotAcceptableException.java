/*
 * CareLink HTTP error built with no arguments, with a fixed message and status code 406 from
 * HttpURLConnection.HTTP_NOT_ACCEPTABLE, so handlers can branch on getStatusCode.
 */
package com.pririrex.minimed.fota.data.backend.exception;

import java.net.HttpURLConnection;

public class CareLinkNotAcceptableException extends CareLinkHttpException {

  public CareLinkNotAcceptableException() {
    super("Server cannot produce a response matching the list of acceptable values.", HttpURLConnection.HTTP_NOT_ACCEPTABLE);
  }
}
