package com.pririrex.minimed.fota.bl.storage

import com.pririrex.minimed.fota.data.utilities.error.ErrorResult

/**
 * FOTA library errors encapsulated into sealed class.
 */
public sealed class ErrorType : ErrorResult {

    /**
     * These are objects, so callers can match them by identity or in a when over the sealed type.
     */
    public object TeneoError : ErrorType()

    public object InsufficientConnectivityError : ErrorType()

    public object BleError : ErrorType()
}
