package com.pririrex.minimed.fota.bl.backend.requestsprocedure;

import java.util.concurrent.TimeoutException;

/**
 * Thrown when a request times out.
 */
public final class RequestTimeoutException extends TimeoutException  {

}
