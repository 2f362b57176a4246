/*
 * Bundles one request kind with its per-attempt timeout and per-fail-type retry rules.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

data class RequestProcedure(
    val request: Request,
    val timeoutInSeconds: Long,
    val requestFailTypeToRetryProcedure: Map<RequestFailType, RetryProcedure>
)
