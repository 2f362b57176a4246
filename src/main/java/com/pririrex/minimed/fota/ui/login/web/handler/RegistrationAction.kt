/*
 * Outcome reported by the registration page: completed or cancelled.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

data class RegistrationAction(
    val result: Result,
) {
    enum class Result {
        COMPLETED,
        CANCELLED,
    }
}
