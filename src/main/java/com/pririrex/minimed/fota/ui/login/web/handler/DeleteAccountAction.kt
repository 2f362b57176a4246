/*
 * Outcome reported by the account deletion page: completed, cancelled or failed.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

internal data class DeleteAccountAction(
    val result: Result,
) {
    enum class Result {
        COMPLETED,
        CANCELLED,
        FAILED,
    }
}
