package com.pririrex.minimed.fota.ui.toolbox.extension

import android.webkit.WebView

/**
 * Load the given [string] as HTML on this [WebView]. Equivalent of calling
 * [WebView.loadDataWithBaseURL] with predefined values for utf-8 encoding.
 */
fun WebView.loadHtml(string: String) {
    // With a null base URL, relative links and resources in the HTML have no origin to resolve
    // against.
    loadDataWithBaseURL(null, string, "text/html", "UTF-8", null)
}
