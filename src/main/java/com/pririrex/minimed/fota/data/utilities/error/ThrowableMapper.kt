package com.pririrex.minimed.fota.data.utilities.error

/**
 * Maps a throwable to the [ErrorResult] the app reports for it.
 */
interface ThrowableMapper {

    fun map(throwable: Throwable): ErrorResult

    /**
     * Gives the same result as map. To change the mapping, override map, not apply.
     */
    fun apply(throwable: Throwable): ErrorResult = map(throwable)
}
