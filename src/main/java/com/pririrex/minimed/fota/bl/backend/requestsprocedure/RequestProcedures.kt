/*
 * Supplies a new RequestProcedure on every call for each request kind it covers. All of them start
 * from one base setup: 30 s per attempt, one immediate retry on HTTP 500, and one retry after 10 s
 * on an unknown host. Diagnostic reports and app analytics keep those retries but allow 60 s per
 * attempt.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

object RequestProcedures {

    /**
     * Fail types not put here, HTTP_401, HTTP_503 and HTTP_504, fall back to NO_RETRY in
     * RequestRetryHandler. Example: an unknown-host failure followed by a 500 gets two attempts in
     * all, since the first failure's single retry sets the limit.
     */
    private fun createProcedureBuilder(request: Request): RequestProcedureBuilder {
        return RequestProcedureBuilder(request)
            .putRetryProcedure(RequestFailType.HTTP_500, RetryProcedure.RETRY_ONCE)
            .putRetryProcedure(RequestFailType.UNKNOWN_HOST, RetryProcedure(1, 10))
            .setTimeoutInSeconds(30)
    }

    fun approvedMobileConfigurations(): RequestProcedure {
        return createProcedureBuilder(Request.APPROVED_MOBILE_CONFIGURATIONS).build()
    }

    fun ssoConfiguration(): RequestProcedure {
        return createProcedureBuilder(Request.SSO_CONFIGURATION).build()
    }

    fun discovery(): RequestProcedure {
        return createProcedureBuilder(Request.DISCOVERY).build()
    }

    fun eulaMetadata(): RequestProcedure {
        return createProcedureBuilder(Request.EULA_METADATA).build()
    }

    fun eula(): RequestProcedure {
        return createProcedureBuilder(Request.EULA).build()
    }

    fun acknowledgements(): RequestProcedure {
        return createProcedureBuilder(Request.ACKNOWLEDGEMENTS).build()
    }

    fun consentStatus(): RequestProcedure {
        return createProcedureBuilder(Request.CONSENT_STATUS).build()
    }

    fun consentsConfiguration(): RequestProcedure {
        return createProcedureBuilder(Request.CONSENTS_CONFIGURATION).build()
    }

    fun currentConsentsResults(): RequestProcedure {
        return createProcedureBuilder(Request.CURRENT_CONSENTS_RESULTS).build()
    }

    fun oneTimeCode(): RequestProcedure {
        return createProcedureBuilder(Request.ONE_TIME_CODE).build()
    }

    fun ifuMetadata(): RequestProcedure {
        return createProcedureBuilder(Request.IFU_METADATA).build()
    }

    fun ifuContent(): RequestProcedure {
        return createProcedureBuilder(Request.IFU_CONTENT).build()
    }

    fun updateMetadata(): RequestProcedure {
        return createProcedureBuilder(Request.UPDATE_METADATA).build()
    }

    /**
     * This setTimeoutInSeconds runs after the base setup, so the later call wins and replaces the
     * 30 s with 60 s.
     */
    fun diagnosticReport(): RequestProcedure {
        return createProcedureBuilder(Request.DIAGNOSTIC_REPORT)
            .setTimeoutInSeconds(60)
            .build()
    }

    fun appAnalytics(): RequestProcedure {
        return createProcedureBuilder(Request.APP_ANALYTICS)
            .setTimeoutInSeconds(60)
            .build()
    }
}
