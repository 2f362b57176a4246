/*
 * Turns the app's consent links into an EditConsentsAction built from the result query value and
 * passes it to the listener. Matching checks only the scheme and that the last path segment is
 * consent.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import org.slf4j.LoggerFactory

internal class EditConsentsActionHandler(
    private val listener: (EditConsentsAction) -> Unit,
) : UrlActionHandler {

    override fun matches(uri: Uri): Boolean {
        return uri.scheme == AUTH_SCHEME &&
            uri.lastPathSegment == CONSENTS_ACTION
    }

    /**
     * Parse failures escape as IllegalArgumentException; LoginWebClient logs them and consumes the
     * link without calling the listener.
     */
    override fun handle(uri: Uri) {
        logger.debug("Received the navigation action on Edit Consents Web page = '{}'.", uri)
        listener(parseAction(uri))
    }

    private fun parseAction(url: Uri): EditConsentsAction {
        val result = url.getQueryParameter(RESULT_ARG)
            ?: throw IllegalArgumentException(
                "Incorrect URL='$url' for parsing the Edit Consents action.",
            )
        return EditConsentsAction(parseResult(result))
    }

    /**
     * Only cancel and complete are accepted, matched exactly. error, which deletion links accept,
     * throws here.
     */
    private fun parseResult(
        result: String,
    ): EditConsentsAction.Result =
        when (result) {
            RESULT_CANCEL -> EditConsentsAction.Result.CANCELLED
            RESULT_COMPLETE -> EditConsentsAction.Result.COMPLETED
            else -> throw IllegalArgumentException("Result is not supported ='$result'.")
        }

    companion object {
        private val logger = LoggerFactory.getLogger("EditConsentsActionHandler")

        private const val AUTH_SCHEME = "minimedfota"
        private const val CONSENTS_ACTION = "consent"
        private const val RESULT_ARG = "result"
        private const val RESULT_CANCEL = "cancel"
        private const val RESULT_COMPLETE = "complete"
    }
}
