package com.pririrex.minimed.fota.bl.backend.mas

import android.net.Uri
import java.util.function.Function

/**
 * Retrieves a host from the url, followed by `:port` when the url has an explicit port.
 */
open class UrlToHostTransformer : Function<String, String> {

    open fun extractHost(url: String): String {
        val uri = Uri.parse(url)
        return if (uri.port == -1) {
            // A url without a host, such as a relative path, throws instead of returning null.
            uri.host ?: throw IllegalArgumentException("Invalid host in url - '$url'.")
        } else {
            "${uri.host}:${uri.port}"
        }
    }

    override fun apply(url: String) = extractHost(url)
}
