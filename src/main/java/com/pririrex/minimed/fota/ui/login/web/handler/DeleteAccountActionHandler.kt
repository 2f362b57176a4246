/*
 * Turns the app's delete links into a DeleteAccountAction carrying the result query value and
 * passes it to the listener. Matching checks only the scheme and that the last path segment is
 * delete.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import org.slf4j.LoggerFactory

internal class DeleteAccountActionHandler(
    private val listener: (DeleteAccountAction) -> Unit,
) : UrlActionHandler {

    override fun matches(uri: Uri): Boolean {
        return uri.scheme == AUTH_SCHEME &&
            uri.lastPathSegment == DELETE_ACTION
    }

    /**
     * A missing or unknown result throws IllegalArgumentException out of handle. LoginWebClient
     * logs it and still consumes the link, so the listener is not called.
     */
    override fun handle(uri: Uri) {
        logger.debug("Received the navigation action on the Delete Account Web page = '{}'.", uri)
        listener(parseAction(uri))
    }

    private fun parseAction(url: Uri): DeleteAccountAction {
        val result = url.getQueryParameter(RESULT_ARG)
            ?: throw IllegalArgumentException(
                "Incorrect URL='$url' for parsing the Delete Account action.",
            )
        return DeleteAccountAction(parseResult(result))
    }

    /**
     * Values are matched exactly: cancel gives CANCELLED, complete gives COMPLETED and error gives
     * FAILED. A value such as done throws.
     */
    private fun parseResult(
        result: String,
    ): DeleteAccountAction.Result =
        when (result) {
            RESULT_CANCEL -> DeleteAccountAction.Result.CANCELLED
            RESULT_COMPLETE -> DeleteAccountAction.Result.COMPLETED
            RESULT_ERROR -> DeleteAccountAction.Result.FAILED
            else -> throw IllegalArgumentException("Result is not supported ='$result'.")
        }

    companion object {
        private val logger = LoggerFactory.getLogger("DeleteAccountActionHandler")

        private const val AUTH_SCHEME = "minimedfota"
        private const val DELETE_ACTION = "delete"
        private const val RESULT_ARG = "result"
        private const val RESULT_CANCEL = "cancel"
        private const val RESULT_COMPLETE = "complete"
        private const val RESULT_ERROR = "error"
    }
}
