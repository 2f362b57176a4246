/*
 * Accumulates a request's timeout and retry rules through chained setters, each returning the
 * builder itself, then build packs them into a RequestProcedure.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

class RequestProcedureBuilder(private val request: Request) {

    private val retryProcedures = HashMap<RequestFailType, RetryProcedure>()

    /**
     * Used only if setTimeoutInSeconds is never called; RequestProcedures always replaces it with
     * 30 or 60.
     */
    private var timeoutInSeconds: Long = 10

    companion object

    fun build(): RequestProcedure {
        return RequestProcedure(request, timeoutInSeconds, retryProcedures)
    }

    /**
     * Timeout doesn't count any retries, it counts a timeout for only one call.
     */
    fun setTimeoutInSeconds(timeoutInSeconds: Long): RequestProcedureBuilder {
        this.timeoutInSeconds = timeoutInSeconds
        return this
    }

    fun putRetryProcedure(requestFailType: RequestFailType, retryProcedure: RetryProcedure):
        RequestProcedureBuilder {
        // A second put for the same fail type replaces the earlier procedure.
        retryProcedures[requestFailType] = retryProcedure
        return this
    }

}
