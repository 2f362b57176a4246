/*
 * Pairs the number of retries a fail type allows with the pause before each, in seconds; NO_RETRY
 * allows none, and RETRY_ONCE allows one immediate retry.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

data class RetryProcedure(
    val retriesAllowed: Int,
    val pauseBetweenAttemptsInSeconds: Long
) {
    companion object {
        @JvmField
        val NO_RETRY = RetryProcedure(0, 0)

        @JvmField
        val RETRY_ONCE = RetryProcedure(1, 0)
    }
}
