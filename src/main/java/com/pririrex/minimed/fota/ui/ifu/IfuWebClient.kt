/*
 * Loads IFU pages into one attached WebView and keeps its own back and forward history of IfuPage
 * values, separate from the WebView's history. loadPage records the page in PageHistory, resolves
 * its source on the io scheduler and loads the resulting URI on the main thread, or switches to
 * about:blank on failure. The WebViewClient callbacks report start, finish and blank-page events
 * to the PageEventListener, and pageLoadFailed keeps a finish from being reported after an error.
 * attachWebView must come before loading for anything to show, and release drops the view and the
 * listener and disposes pending lookups.
 */
package com.pririrex.minimed.fota.ui.ifu

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPageSource
import com.pririrex.minimed.fota.ui.login.web.UrlActionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.LoggerFactory
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

internal class IfuWebClient(
        private val getIfuPageDataUseCase: GetIfuPageDataUseCase
) : WebViewClient() {

    companion object {
        private val LOG = LoggerFactory.getLogger("IfuWebClient")
    }

    private var webView: WebView? = null
    private var pageListener: PageEventListener? = null
    /**
     * canGoBack, canGoForward, goBack and goForward read only this history, never the WebView's
     * own.
     */
    private val pageHistory = PageHistory()

    private val disposables = CompositeDisposable()
    /**
     * Set by onReceivedError and cleared at the start of each loadPage, so onPageFinished stays
     * silent for a page that failed.
     */
    private val pageLoadFailed = AtomicBoolean(false)
    /**
     * shouldOverrideUrlLoading checks these in insertion order, and the first match consumes the
     * link.
     */
    private val urlHandlers: MutableList<UrlActionHandler> = ArrayList()

    fun attachWebView(webView: WebView) {
        // Registers this client so the overridden callbacks receive this view's events.
        webView.webViewClient = this
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true

        this.webView = webView
    }

    fun loadPage(page: IfuPage) {
        // Reset before the new load so an error on the previous page does not hide onLoadFinished
        // for this one.
        pageLoadFailed.set(false)

        // History is updated before the data arrives, so after a failed lookup this page is still
        // current and reloadCurrentPage retries it.
        pageHistory.setCurrentPage(page)
        // Kept in disposables so release cancels a lookup still running. The result is handled on
        // the main thread because the WebView must be used there.
        disposables.add(getIfuPageDataUseCase.getPageData(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result is Result.Success<IfuPageSource>) {
                        webView?.loadUrl(result.value.uri.toString())
                    } else if (result is Result.Failure<*>) {
                        // A Failure switches to the blank page instead of leaving the previous
                        // content.
                        showBlankPage()
                    }
                })
    }

    fun setPageListener(listener: PageEventListener?) {
        pageListener = listener
    }

    fun addUrlHandlers(vararg handlers: UrlActionHandler) {
        // Handlers build up across calls, and nothing in this class removes them.
        urlHandlers += handlers
    }

    fun canGoBack(): Boolean {
        return pageHistory.hasBackPage()
    }

    fun canGoForward(): Boolean {
        return pageHistory.hasForwardPage()
    }

    fun reloadCurrentPage() {
        pageHistory.getCurrentPage()?.let { loadPage(it) }
    }

    fun goBack() {
        if (pageHistory.hasBackPage()) {
            pageHistory.moveBack()
            // Example: with history A then B, goBack makes A current with B on the forward stack.
            // loadPage then calls setCurrentPage(A), which changes nothing because A is already
            // current, so B stays reachable.
            pageHistory.getCurrentPage()?.let { loadPage(it) }
        }
    }

    fun goForward() {
        if (pageHistory.hasForwardPage()) {
            pageHistory.moveForward()
            pageHistory.getCurrentPage()?.let { loadPage(it) }
        }
    }

    /**
     * A disposed CompositeDisposable also disposes anything added later, so loadPage after release
     * loads nothing.
     */
    fun release() {
        webView = null
        pageListener = null
        disposables.dispose()
    }

    /**
     * Called when the page finished downloading.
     *
     * @see WebViewClient.onPageFinished
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // about:blank is the error placeholder from showBlankPage, so its finish is not reported
        // as a loaded page.
        if (!pageLoadFailed.get() && "about:blank" != url) {
            pageListener?.onLoadFinished()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The blank placeholder's start is filtered out in the same way.
        if ("about:blank" != url) {
            pageListener?.onLoadStarted()
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)

        val url = request.url.toString()
        LOG.error("Can't load the IFU page ({}), error code = {}, description = {}.", url, error.errorCode, error.description)
        // The flag is set before blanking, so any finish of the failed page stays unreported until
        // the next loadPage.
        pageLoadFailed.set(true)
        showBlankPage()
    }

    /**
     * Process action link click.
     *
     * @see WebViewClient.shouldOverrideUrlLoading
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        // Only links that parse to an IfuPage are examined. Other links go straight to the default
        // handling.
        val page = IfuPage.fromUri(url)
        if (page != null) {
            urlHandlers.forEach { handler ->
                if (handler.matches(url)) {
                    handler.handle(url)
                    // Returning true stops the WebView from loading the link and leaves the
                    // history unchanged.
                    return true
                }
            }

            // Otherwise the page is recorded in history, and the default result lets the WebView
            // load the URL itself, without loadPage's data lookup.
            pageHistory.setCurrentPage(page)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    private fun showBlankPage() {
        // The listener is told first, then about:blank is loaded. The start and finish of that
        // load are filtered out by the about:blank checks.
        pageListener?.onBlankPageShown()
        webView?.loadUrl("about:blank")
    }

    /**
     * Holds a current page plus two deques used as stacks, with push and pop at the head.
     */
    class PageHistory {

        private var currentPage: IfuPage? = null
        private val backStack: Deque<IfuPage> = LinkedList()
        private val forwardStack: Deque<IfuPage> = LinkedList()

        fun getCurrentPage(): IfuPage? {
            return currentPage
        }

        fun setCurrentPage(page: IfuPage) {
            // Setting the page that is already current changes nothing, which keeps the forward
            // stack when goBack or goForward reload the page they just moved to.
            if (page != currentPage) {
                // A newly opened page drops the forward history
                forwardStack.clear()
                currentPage?.let {
                    // The first page has nothing before it, so the back stack stays empty until a
                    // second, different page is set.
                    backStack.push(it)
                }
                currentPage = page
            }
        }

        fun hasBackPage(): Boolean {
            return backStack.isNotEmpty()
        }

        fun hasForwardPage(): Boolean {
            return forwardStack.isNotEmpty()
        }

        fun moveForward() {
            // Callers check hasForwardPage first, because pop on an empty deque throws
            // NoSuchElementException.
            backStack.push(currentPage)
            currentPage = forwardStack.pop()
        }

        fun moveBack() {
            // Callers check hasBackPage first, for the same reason.
            forwardStack.push(currentPage)
            currentPage = backStack.pop()
        }
    }

    /**
     * onBlankPageShown comes both from a failed page-data lookup and from a WebView load error.
     */
    internal interface PageEventListener {

        fun onBlankPageShown()

        fun onLoadStarted()

        fun onLoadFinished()
    }
}
