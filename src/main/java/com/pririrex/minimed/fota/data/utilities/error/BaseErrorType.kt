package com.pririrex.minimed.fota.data.utilities.error

/**
 * Errors every layer can report.
 */
sealed class BaseErrorType : ErrorResult {

    /**
     * The fallback for any throwable no mapper recognizes.
     */
    object Unknown : BaseErrorType()
}
