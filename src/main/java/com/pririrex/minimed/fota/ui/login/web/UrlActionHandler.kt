package com.pririrex.minimed.fota.ui.login.web

import android.net.Uri

/**
 * Intercepts navigation to specific URLs inside LoginWebClient instead of letting WebView load
 * them.
 */
interface UrlActionHandler {
    /**
     * Checks if the [UrlActionHandler] is responsible for processing the given [Uri] address.
     *
     * @param uri A [Uri] instance that contains a URL address to check.
     * @return `true` if the [UrlActionHandler] is responsible for processing the given [Uri],
     *  otherwise `false`.
     */
    fun matches(uri: Uri): Boolean

    /**
     * Processes the given URL address, starts an action.
     * @param uri The URL address that represents an action to handle.
     */
    fun handle(uri: Uri)
}
