/*
 * Hands an OpenID redirect Uri to MasAuthenticator, wrapped in a Completable.
 */
package com.pririrex.minimed.fota.bl.login

import android.net.Uri
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ProceedOpenIdRedirectUseCase(
    private val masAuthenticator: MasAuthenticator
) {

    companion object {
        private val log: Logger = LoggerFactory.getLogger("ProceedOpenIdRedirectUseCase")
    }

    /**
     * fromAction defers the handling until subscription. Any exception thrown by
     * handleLoginRedirect becomes the Completable's error.
     */
    fun proceed(redirectUri: Uri): Completable =
        Completable
            .fromAction { handleRedirect(redirectUri) }

    private fun handleRedirect(redirectUri: Uri) {
        // The full redirect Uri, including its query, is written to the debug log.
        log.debug("Received the OpenId redirect ='{}'.", redirectUri)
        masAuthenticator.handleLoginRedirect(redirectUri)
    }

}
