/*
 * CareLink HTTP error built with no arguments, with a fixed message and status code 409 from
 * HttpURLConnection.HTTP_CONFLICT, which callers read back through getStatusCode.
 */
package com.pririrex.minimed.fota.data.backend.exception;

import java.net.HttpURLConnection;

public final class CareLinkConflictException extends CareLinkHttpException {

  public CareLinkConflictException() {
    super(
        " Request could not be processed because of conflict in the current state of the resource or user consents.",
        HttpURLConnection.HTTP_CONFLICT);
  }
}
