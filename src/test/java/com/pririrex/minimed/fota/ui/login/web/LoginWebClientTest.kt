/*
 * Feeds addresses to LoginWebClient's shouldOverrideUrlLoading as main-frame GET requests and
 * checks which ones are taken over and what the handlers record. Each handler's callback appends
 * its action to actions, in the order the addresses are opened. The last test instead attaches a
 * listener whose callbacks append strings to the same list, so the order of load events can be
 * checked.
 */
package com.pririrex.minimed.fota.ui.login.web

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pririrex.minimed.fota.ui.login.web.handler.CountrySelectionAction
import com.pririrex.minimed.fota.ui.login.web.handler.CountrySelectionActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.FollowPdfLinkActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.RegistrationAction
import com.pririrex.minimed.fota.ui.login.web.handler.RegistrationActionHandler
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The sign-in web pages end their steps on minimedfota:// addresses: the web client hands each to
 * the handler that matches it (country chosen for login or registration, registration finished,
 * PDF links to a browser tab) and lets the WebView load every other address.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWebClientTest {

    /**
     * Holds the handler actions and, in the listener test, the event names, in the order they
     * arrive.
     */
    private val actions = mutableListOf<Any>()
    /**
     * A WebView needs a real activity context, so Robolectric builds and sets one up.
     */
    private val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
    private val client = LoginWebClient().apply {
        addHandlers(
            FollowPdfLinkActionHandler { actions += it },
            CountrySelectionActionHandler { actions += it },
            RegistrationActionHandler { actions += it },
        )
    }

    /**
     * true means the client took the address over and the WebView does not load it.
     */
    private fun open(url: String) = client.shouldOverrideUrlLoading(webView, request(Uri.parse(url)))

    @Test
    fun routesTheWebPagesActionsToTheirHandlers() {
        assertTrue(open("minimedfota://carelink/regionselect?country=GB&region=EU&option=login"))
        assertTrue(open("minimedfota://carelink/regionselect?country=IE&region=EU&option=register"))
        assertTrue(open("minimedfota://carelink/registration?result=complete"))
        // The upper-case .PDF extension is still caught, so the PDF match does not depend on case.
        assertTrue(open("https://carelink.example/legal/terms.PDF"))
        // An ordinary page address is left to the WebView to load.
        assertFalse(open("https://carelink.example/login"))

        // Expected in the order the addresses were opened: login maps to AUTHORIZATION, register
        // to REGISTRATION, and result=complete to COMPLETED, while the PDF address is passed on
        // unchanged.
        assertEquals(
            listOf(
                CountrySelectionAction("GB", "EU", CountrySelectionAction.Option.AUTHORIZATION),
                CountrySelectionAction("IE", "EU", CountrySelectionAction.Option.REGISTRATION),
                RegistrationAction(RegistrationAction.Result.COMPLETED),
                WebHandlerAction(Uri.parse("https://carelink.example/legal/terms.PDF")),
            ),
            actions,
        )
    }

    @Test
    fun anIncompleteActionLinkIsIgnored() {
        // A region selection without a region, and a registration without a result, are still
        // taken over so the WebView never loads them, but neither reaches a handler.
        assertTrue(open("minimedfota://carelink/regionselect?country=GB&option=login"))
        assertTrue(open("minimedfota://carelink/registration"))
        assertEquals(emptyList<Any>(), actions)
    }

    @Test
    fun aPageThatCannotBeReachedIsReportedAsFailed_notAsLoaded() {
        val page = "https://carelink.example/login"
        client.setListener(object : LoginWebClient.LoginPageListener {
            override fun onLoadStarted(url: String) { actions += "started" }
            override fun onLoadFailed(url: String) { actions += "failed" }
            override fun onLoadFinished(url: String) { actions += "finished" }
        })
        // The view is attached before the page is loaded through the client.
        client.attachWebView(webView)
        client.loadPage(page)
        client.onReceivedError(webView, request(Uri.parse(page)), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // The WebView then finishes its own error page.
        client.onPageFinished(webView, page)
        // Only started and failed may be recorded: after the failure, the later onPageFinished for
        // the same address adds no finished.
        assertEquals(listOf("started", "failed"), actions)
    }

    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        // Every request is a main-frame GET with a user gesture and no redirect, so the error in
        // the last test is for the page itself.
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
