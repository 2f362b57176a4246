package com.pririrex.minimed.fota.ui.login.web.handler

import android.net.Uri

/**
 * A link caught in a web page that is opened outside the WebView.
 */
data class WebHandlerAction(
    val uri: Uri,
)
