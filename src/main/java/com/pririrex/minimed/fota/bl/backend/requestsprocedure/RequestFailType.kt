package com.pririrex.minimed.fota.bl.backend.requestsprocedure

/**
 * These are the only failure kinds that can be given a retry policy; anything else fails at once.
 */
enum class RequestFailType {
    UNKNOWN_HOST,

    HTTP_401,
    HTTP_500,
    HTTP_503,
    HTTP_504;

    companion object {

        /**
         * Creates [RequestFailType] from provided [httpCode].
         * Returns `null` if there is no match with provided http code.
         */
        fun findByHttpCode(httpCode: Int): RequestFailType? {
            // Other codes, such as 404 or 502, map to null and are never retried.
            return when (httpCode) {
                401 -> RequestFailType.HTTP_401
                500 -> RequestFailType.HTTP_500
                503 -> RequestFailType.HTTP_503
                504 -> RequestFailType.HTTP_504

                else -> null
            }
        }

        /**
         * This exposes the lookup as a static method for Java callers; it returns the same result
         * as findByHttpCode.
         */
        @JvmStatic
        fun fromHttpCode(httpCode: Int): RequestFailType? = findByHttpCode(httpCode)
    }
}
