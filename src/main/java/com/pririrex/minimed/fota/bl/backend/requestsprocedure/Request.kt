/*
 * Names the backend request kinds; RequestProcedures builds a procedure for most of them, and
 * RequestRetryHandler logs failures using these names.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

enum class Request {
    APPROVED_MOBILE_CONFIGURATIONS,
    DISCOVERY,
    SSO_CONFIGURATION,
    EULA_METADATA,
    EULA,
    ACKNOWLEDGEMENTS,
    CONSENT_STATUS,
    CONSENTS_CONFIGURATION,
    CURRENT_CONSENTS_RESULTS,
    ONE_TIME_CODE,
    IFU_METADATA,
    IFU_CONTENT,
    UPDATE_METADATA,
    DIAGNOSTIC_REPORT,
    APP_ANALYTICS,
    UNKNOWN,
    USER_UPDATE_CONFIRMATION,
}
