/*
 * Outcome reported by the consent editing page: completed or cancelled.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

internal data class EditConsentsAction(
    val result: Result,
) {
    enum class Result {
        COMPLETED,
        CANCELLED,
    }
}
