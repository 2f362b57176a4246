/*
 * Drives a login WebView: loadPage starts a page and a 60 second timeout, and the WebView
 * callbacks report the outcome to one LoginPageListener as started, then failed or finished.
 * attachWebView may come before or after loadPage, because the URL waits in currentUrl until a
 * WebView exists. Navigations are first offered to the registered UrlActionHandler list. The
 * timeout, the error callbacks and onPageFinished share the main-thread handler and the
 * loadStopped flag, so a failed page is reported only as failed.
 */
package com.pririrex.minimed.fota.ui.login.web

import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicBoolean

class LoginWebClient : WebViewClient() {

    private var webView: WebView? = null
    private var currentUrl: String? = null
    /**
     * Main-looper handler that holds only the pending timeout, so removeCallbacksAndMessages(null)
     * cancels it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val handlers = mutableListOf<UrlActionHandler>()
    private var listener: LoginPageListener? = null

    fun setListener(listener: LoginPageListener?) {
        this.listener = listener
    }

    /**
     * Set by a main-frame error or by the timeout, and cleared by loadPage; while it is set,
     * onPageFinished reports nothing.
     */
    val loadStopped = AtomicBoolean(false)

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (loadStopped.get() == false) {
            logger.debug("Web page '{}' has finished loading.", url)
            handler.removeCallbacksAndMessages(null)
            listener?.onLoadFinished(url)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        // Subresource errors are only logged; only a main-frame error fails the whole page.
        val url = request.url.toString()
        logger.debug("Received web error code: {}, address = '{}'.", error.errorCode, url)
        // Cancelling the timeout keeps it from sending a second failure for the same load.
        if (request.isForMainFrame) {
            loadStopped.set(true)
            handler.removeCallbacksAndMessages(null)
            notifyError()
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        logger.debug(
            "Received HTTP error code: {}, address ='{}'.",
            errorResponse.statusCode,
            request.url,
        )

        if (request.isForMainFrame) {
            loadStopped.set(true)
            handler.removeCallbacksAndMessages(null)
            notifyError()
        }
    }

    /**
     * Handlers are tried in the order they were added, and only the first one whose matches
     * returns true runs. A matched URL is always consumed (true is returned) even when handle
     * throws IllegalArgumentException, which is only logged; unmatched URLs go to the base class.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url

        return handlers
            .firstOrNull { it.matches(url) }
            ?.let {
                try {
                    it.handle(url)
                } catch (e: IllegalArgumentException) {
                    logger.warn("Unable to handle the action = '{}'.", url, e)
                }
                true
            }
            ?: super.shouldOverrideUrlLoading(view, request)
    }

    private fun startTimeout() {
        handler.postDelayed(
            {
                logger.debug(
                    "Web page '{}' loading stopped by timeout: {} ms.",
                    currentUrl,
                    PAGE_LOADING_TIMEOUT,
                )
                loadStopped.set(true)
                webView?.stopLoading()

                notifyError()
            },
            PAGE_LOADING_TIMEOUT,
        )
    }

    /**
     * Reports currentUrl rather than the URL of the failing request, and does nothing if no page
     * was ever requested.
     */
    private fun notifyError() {
        currentUrl?.let {
            listener?.onLoadFailed(it)
        }
    }

    fun attachWebView(webView: WebView) {
        this.webView = webView

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        webView.webViewClient = this

        currentUrl?.let { loadPage(it) }
    }

    fun loadPage(url: String) {
        currentUrl = url

        webView?.let {
            logger.debug("Started loading Web page = '{}'.", url)

            it.loadUrl(url)

            // Unless onPageFinished or a main-frame error cancels it first, this fires after
            // 60_000 ms, stops the WebView and reports a failure.
            startTimeout()

            listener?.onLoadStarted(url)
            // Clears any stop left by an earlier failed load so this page's finish can be
            // reported; this only happens when a WebView is attached.
            loadStopped.set(false)
        }
    }

    fun addHandlers(vararg handlers: UrlActionHandler) {
        this.handlers.addAll(handlers)
    }

    interface LoginPageListener {
        fun onLoadStarted(url: String)
        fun onLoadFailed(url: String)
        fun onLoadFinished(url: String)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("LoginWebClient")

        private const val PAGE_LOADING_TIMEOUT = 60_000L
    }

}
