/*
 * Intercepts links to PDF files outside the app's own scheme and hands the whole URI, wrapped in a
 * WebHandlerAction, to the listener instead of letting the WebView load it.
 */
package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri
import android.webkit.MimeTypeMap
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import org.slf4j.LoggerFactory

internal class FollowPdfLinkActionHandler(
    private val listener: (WebHandlerAction) -> Unit,
) : UrlActionHandler {

    /**
     * The extension is taken from the last path segment and compared ignoring case, so guide.PDF
     * matches.
     */
    override fun matches(uri: Uri): Boolean {
        return uri.scheme != AUTH_SCHEME &&
            MimeTypeMap.getFileExtensionFromUrl(uri.lastPathSegment)
                .equals(PDF_FILE_EXTENSION, ignoreCase = true)
    }

    override fun handle(uri: Uri) {
        logger.debug("Received the follow PDF link action. Link: {}.", uri)
        listener(WebHandlerAction(uri))
    }

    companion object {
        private val logger = LoggerFactory.getLogger("FollowPdfLinkActionHandler")

        private const val AUTH_SCHEME = "minimedfota"
        private const val PDF_FILE_EXTENSION = "pdf"
    }
}
