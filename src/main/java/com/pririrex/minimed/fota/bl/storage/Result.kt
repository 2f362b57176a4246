package com.pririrex.minimed.fota.bl.storage

import com.pririrex.minimed.fota.data.utilities.error.ErrorResult

/**
 * Different return types for the operation.
 */
public sealed class Result<out T> {

    public data class Success<out T>(public val data: T) : Result<T>() {
        public val value: T get() = data
    }

    /**
     * Failure holds no value of T, so it can stand for a Result of any type.
     */
    public data class Failure<out T>(public val error: ErrorResult) : Result<T>()
}
