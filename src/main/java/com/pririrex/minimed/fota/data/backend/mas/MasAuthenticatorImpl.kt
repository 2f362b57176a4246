/*
 * Runs MAS sign-in and sign-out as RxJava streams by wrapping MASUser callbacks in emitters. Login
 * calls MASUser.login when subscribed and maps the resulting MASUser through userTransformer into
 * a User. Logout reads the MAS state and stops quietly when the state is not 3 or no current user
 * exists. Otherwise it logs that user out, and any failure becomes a log entry followed by normal
 * completion. handleLoginRedirect feeds a redirect URI back into MASUser.login, apart from the
 * login stream.
 */
package com.pririrex.minimed.fota.data.backend.mas

import android.content.Context
import android.net.Uri
import com.ca.mas.foundation.MAS
import com.ca.mas.foundation.MASAuthorizationResponse
import com.ca.mas.foundation.MASCallback
import com.ca.mas.foundation.MASUser
import com.pririrex.minimed.fota.data.backend.model.User
import com.pririrex.minimed.fota.data.backend.transformer.UserTransformer
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

internal class MasAuthenticatorImpl(
    private val context: Context,
    private val userTransformer: UserTransformer,
) : MasAuthenticator {

    /**
     * Nothing starts until subscription, and each subscriber triggers its own MASUser.login call.
     */
    override fun login(): Single<User> =
        Single.create(::emitLogin)
            .doOnSubscribe(::logAuthStarted)
            .map(userTransformer)

    /**
     * Never signals an error: a failure at any step is logged by doOnError and then swallowed by
     * onErrorComplete.
     */
    override fun logout(): Completable =
        Single.fromCallable { getMasState(this) }
            .filter(::isMasStarted)
            .doOnComplete(::logMasNotStarted)
            .flatMap(::findCurrentUser)
            .flatMapCompletable(::signOutCurrentUser)
            .doOnError(::logSignOutFailure)
            .onErrorComplete()

    override fun handleLoginRedirect(redirectUrl: Uri) {
        // A null callback is passed, so this method reports no outcome itself.
        MASUser.login(MASAuthorizationResponse.fromUri(redirectUrl), null)
    }

    private companion object {
        val log = LoggerFactory.getLogger("MasAuthenticatorImpl")

        /**
         * The isDisposed checks keep results from reaching a subscriber that has already disposed,
         * and such late results are not logged either.
         */
        fun emitLogin(emitter: SingleEmitter<MASUser>) {
            MASUser.login(object : MASCallback<MASUser>() {
                override fun onSuccess(result: MASUser) {
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(result)
                        log.debug("Authentication process is successful in MAS.")
                    }
                }

                override fun onError(error: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                        log.error("Authentication process in MAS has failed with exception: ", error)
                    }
                }
            }
            )
        }

        private fun signOutCurrentUser(user: MASUser): Completable =
            Completable.create { emitter -> emitLogout(user, emitter) }
                .doOnSubscribe { logSigningOut(user) }
                .doOnComplete { logSignedOut() }

        private fun emitLogout(user: MASUser, emitter: CompletableEmitter) {
            // Bridged like login: success completes, failure errors, and both happen only while
            // the emitter is not disposed.
            user.logout(true, object : MASCallback<Void>() {
                override fun onSuccess(result: Void?) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }
            )
        }

        /**
         * Companion functions have no outer instance, so the context is read through the passed
         * authenticator.
         */
        private fun getMasState(authenticator: MasAuthenticatorImpl) =
            MAS.getState(authenticator.context)

        private fun isMasStarted(masState: Int) =
            masState == 3

        /**
         * An empty Maybe here makes flatMapCompletable complete without calling
         * signOutCurrentUser.
         */
        private fun findCurrentUser(state: Int): Maybe<MASUser> =
            MASUser.getCurrentUser()
                ?.let { Maybe.just(it) }
                ?: Maybe.empty<MASUser>().doOnComplete(::logSkipSignOut)

        private fun logAuthStarted(disposable: Disposable) = log.debug("Authentication process is started in MAS.")

        private fun logMasNotStarted() = log.warn("Attempt to sign out when MAS is not in a started state.")

        private fun logSkipSignOut() = log.debug("Skip sign out: no current MAS user.")

        private fun logSigningOut(currentUser: MASUser) = log.debug("Signing out the current user: {}", currentUser.id)

        private fun logSignedOut() = log.debug("Successfully signed out.")

        private fun logSignOutFailure(e: Throwable) = log.error("Failed to sign out the current user: ", e)
    }
}
