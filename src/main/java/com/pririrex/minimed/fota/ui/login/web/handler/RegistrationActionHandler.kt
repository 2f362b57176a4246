/*
 * Turns the app's registration links into a RegistrationAction built from the result query value
 * and passes it to the listener. Matching checks only the scheme and that the last path segment is
 * registration.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import org.slf4j.LoggerFactory

internal class RegistrationActionHandler(
    private val listener: (RegistrationAction) -> Unit,
) : UrlActionHandler {

    override fun matches(uri: Uri): Boolean {
        return uri.scheme == AUTH_SCHEME &&
            uri.lastPathSegment == REGISTRATION_ACTION
    }

    /**
     * Parse failures escape as IllegalArgumentException; LoginWebClient logs them and consumes the
     * link without calling the listener.
     */
    override fun handle(uri: Uri) {
        logger.debug("Received registration action = '{}'.", uri)
        listener(parseAction(uri))
    }

    private fun parseAction(url: Uri): RegistrationAction {
        val result = url.getQueryParameter(RESULT_ARG)
            ?: throw IllegalArgumentException(
                "Incorrect URL='$url' for parsing the Registration action.",
            )
        return RegistrationAction(parseResult(result))
    }

    /**
     * Accepts exactly cancel or complete. Any other value, such as Complete, throws.
     */
    private fun parseResult(
        result: String,
    ): RegistrationAction.Result =
        when (result) {
            RESULT_CANCEL -> RegistrationAction.Result.CANCELLED
            RESULT_COMPLETE -> RegistrationAction.Result.COMPLETED
            else -> throw IllegalArgumentException("Result is not supported ='$result'.")
        }

    companion object {
        private val logger = LoggerFactory.getLogger("RegistrationActionHandler")

        private const val AUTH_SCHEME = "minimedfota"
        private const val REGISTRATION_ACTION = "registration"
        private const val RESULT_ARG = "result"
        private const val RESULT_CANCEL = "cancel"
        private const val RESULT_COMPLETE = "complete"
    }
}
