package com.pririrex.minimed.fota.data.utilities.error

/**
 * The mapper the layers extend with their own errors; what none of them knows is
 * [BaseErrorType.Unknown].
 */
open class BaseThrowableMapper : ThrowableMapper {

    /**
     * Maps every throwable to Unknown. An override that defers to super gets this fallback.
     */
    override fun map(throwable: Throwable): ErrorResult = BaseErrorType.Unknown
}
