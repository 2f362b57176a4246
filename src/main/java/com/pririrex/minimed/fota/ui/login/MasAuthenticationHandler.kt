/*
 * Bridges MAS authentication requests to browser-based AppAuth authorization. Once registered, MAS
 * calls onAuthenticateRequest. The handler checks the shared webAuthAllowed flag and picks the
 * enterprise provider. It then fetches that provider's configuration URI, rebuilds an
 * AuthorizationRequest from the URI's query parameters and launches it with PendingIntents that
 * reopen MainActivity. Any failure along the way cancels the MAS request by its id. The companion
 * flag is toggled by the authentication screen, and the companion helpers classify the redirect
 * intent that comes back.
 */
package com.pririrex.minimed.fota.ui.login

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.ca.mas.foundation.MAS
import com.ca.mas.foundation.MASAuthenticationListener
import com.ca.mas.foundation.MASCallback
import com.ca.mas.foundation.MASOtpAuthenticationHandler
import com.ca.mas.foundation.auth.MASAuthenticationProvider
import com.ca.mas.foundation.auth.MASAuthenticationProviders
import com.pririrex.minimed.fota.bl.login.UncompletedAccountDeletionCleanUpUseCase
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity
import com.pririrex.minimed.fota.ui.main.MainActivity
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.setSingleSignOnActivity
import org.slf4j.LoggerFactory

class MasAuthenticationHandler internal constructor(
    private val context: Context,
    private val authorizationService: AuthorizationService,
    private val uncompletedAccountDeletionCleanUpUseCase: UncompletedAccountDeletionCleanUpUseCase,
) : MASAuthenticationListener {

    companion object {
        private val log = LoggerFactory.getLogger("MasAuthenticationHandler")

        /**
         * A getter, so the class reference is read at each use; register hands it to the
         * authorization service through a lambda.
         */
        private val singleSignOnActivityClass get() = CarelinkSingleSignOnActivity::class.java

        /**
         * Shared by every handler instance. The authentication screen sets it true in initViews
         * and false in onDestroyView, and onAuthenticateRequest refuses web authorization while it
         * is false.
         */
        private var webAuthAllowed = false

        fun setWebAuthAllowed(allowed: Boolean) {
            MasAuthenticationHandler.webAuthAllowed = allowed
        }

        val isWebAuthAllowed get() = webAuthAllowed

        /**
         * True only when the intent carries an AuthorizationException equal to
         * USER_CANCELED_AUTH_FLOW and also has a data URI; an intent without data never counts as
         * cancelled.
         */
        fun isUserCancelledIntent(intent: Intent): Boolean {
            val ex = AuthorizationException.fromIntent(intent)

            return ex != null &&
                intent.data != null &&
                ex == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
        }

        /**
         * Example: null gives false, "network_error" gives false, and any other URI string gives
         * true.
         */
        fun isNonNetworkErrorUri(uri: Uri?): Boolean {
            return uri != null && uri.toString() != "network_error"
        }
    }

    /**
     * Both PendingIntents target MainActivity with CLEAR_TOP, which clears activities above it.
     * From Android 12 a mutability flag is required, and FLAG_MUTABLE lets the sender add result
     * data to the intent.
     */
    private fun createPendingIntent(requestCode: Int): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            0
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    override fun onAuthenticateRequest(context: Context, requestId: Long, providers: MASAuthenticationProviders) {
        // When disallowed, the MAS request is cancelled and the uncompleted-account-deletion
        // cleanup then runs synchronously on this callback's thread.
        if (!isWebAuthAllowed) {
            cancelRequest(requestId)

            log.warn("Web-Based OAuth authorization is not allowed.")

            tryUncompletedAccountDeletionCleanUp()
            return
        }

        val enterpriseProvider = findEnterpriseProvider(providers)
        if (enterpriseProvider == null) {
            // enterprise provider is not defined
            log.debug("Enterprise authentication provider for request id={} is not found.", requestId)
            cancelRequest(requestId)
            return
        }
        // The configuration arrives asynchronously. Building or launching the request can throw,
        // for example IllegalArgumentException for missing parameters. Such an exception, or a
        // configuration error, cancels the MAS request by its id.
        enterpriseProvider.getAuthConfiguration(context, enterpriseProvider, object : MASCallback<Uri>() {
            override fun onSuccess(configuration: Uri) {
                try {
                    val request = buildAuthorizationRequest(configuration)
                    performAuthentication(request)
                } catch (e: Exception) {
                    log.error("Cannot perform an authentication request: ", e)
                    cancelRequest(requestId)
                }
            }

            override fun onError(error: Throwable) {
                log.error("Authentication failed: ", error)
                cancelRequest(requestId)
            }
        })
    }

    /**
     * Errors from the cleanup are logged without the exception and are not rethrown.
     */
    private fun tryUncompletedAccountDeletionCleanUp() {
        try {
            uncompletedAccountDeletionCleanUpUseCase().blockingAwait()
        } catch (e: Exception) {
            log.warn("Cannot perform uncompleted account deletion cleanup.")
        }
    }

    private fun cancelRequest(requestId: Long) {
        MAS.cancelRequest(requestId)
    }

    private fun performAuthentication(request: AuthorizationRequest) {
        // Request code 1 is for the completion intent and 2 for the cancel intent. Since both wrap
        // the same Intent, the distinct codes keep the two PendingIntents from matching each
        // other.
        authorizationService.performAuthorizationRequest(request, createPendingIntent(1), createPendingIntent(2))
        log.debug("Performed authentication request.")
    }

    override fun onOtpAuthenticateRequest(context: Context, handler: MASOtpAuthenticationHandler) {
        handleOtpAuthentication(context, handler)
    }

    /**
     * The first provider flagged as enterprise wins; an empty list gives null.
     */
    private fun findEnterpriseProvider(providers: MASAuthenticationProviders): MASAuthenticationProvider? {
        for (provider in providers.providers) {
            if (provider.isEnterprise) {
                return provider
            }
        }
        return null
    }

    fun handleOtpAuthentication(context: Context, handler: MASOtpAuthenticationHandler): Nothing {
        throw UnsupportedOperationException()
    }

    fun buildAuthorizationRequest(uri: Uri): AuthorizationRequest {
        val clientId = uri.getQueryParameter("client_id")
        val redirectUri = uri.getQueryParameter("redirect_uri")
        val scope = uri.getQueryParameter("scope")
        val state = uri.getQueryParameter("state")
        val responseType = uri.getQueryParameter("response_type")
        val codeChallenge = uri.getQueryParameter("code_challenge")
        val codeChallengeMethod = uri.getQueryParameter("code_challenge_method")
        val base = Uri.parse(uri.scheme + "://" + uri.authority + uri.path)
        val discoveryUri = Uri.parse("")
        val configuration = AuthorizationServiceConfiguration(base, discoveryUri, null)
        if (redirectUri == null || clientId == null || responseType == null) {
            log.error("No redirect URL detected.")
            throw IllegalArgumentException("No redirect URL detected.")
        }

        val builder = AuthorizationRequest
            .Builder(configuration, clientId, responseType, Uri.parse(redirectUri))
            .setState(state)
            .setScope(scope)

        // A code_challenge from the URI is set with its method alongside a generated verifier;
        // without one, the request has no code verifier.
        if (codeChallenge != null) {
            builder.setCodeVerifier(CodeVerifierUtil.generateRandomCodeVerifier(), codeChallenge, codeChallengeMethod)
        } else {
            builder.setCodeVerifier(null)
        }

        return builder.build()
    }

    /**
     * register and unregister are meant as a pair. register makes this handler the MAS
     * authentication listener and sets the single-sign-on activity on the authorization service;
     * unregister clears both.
     */
    fun register() {
        MAS.setAuthenticationListener(this)
        authorizationService.setSingleSignOnActivity { singleSignOnActivityClass }
    }

    fun unregister() {
        MAS.setAuthenticationListener(null)
        authorizationService.setSingleSignOnActivity(null)
    }
}
