/*
 * Implements MasAuthenticator with no network at all: login always emits one fixed User, logout
 * completes immediately, and redirect handling does nothing.
 */
package com.pririrex.minimed.fota.data.backend.mas

import android.net.Uri
import com.pririrex.minimed.fota.data.backend.model.User
import io.reactivex.Completable
import io.reactivex.Single

class SimulatedAuthService: MasAuthenticator {
    companion object {
        /**
         * This User is built once, and every login call returns this same instance.
         */
        private val SIMULATED_USER = User("test_id", "test_name", "test_familyName",
                "test_givenName", "test_preferredUsername", "uk", "GB", listOf("patient_ous"))
    }

    override fun login(): Single<User> {
        return Single.just(SIMULATED_USER)
    }

    /**
     * Any redirect URI is ignored, because login already succeeds on its own.
     */
    override fun handleLoginRedirect(redirectUrl: Uri) {

    }

    override fun logout(): Completable {
        return Completable.complete()
    }
}
