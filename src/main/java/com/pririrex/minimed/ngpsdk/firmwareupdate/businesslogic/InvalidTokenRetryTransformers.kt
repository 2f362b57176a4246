package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.teneo.api.InvalidDeviceTokenException

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * A set of error recovery transformers that re-subscribe once to the upstream when an
 * [InvalidDeviceTokenException] is found in the error or in its chain of causes.
 *
 * Before such an error is passed on, [FirmwareUpdateVersionSource.clearVersions] is called.
 *
 * @param[fotaSecureSessionProvider] called on the token error before the error is passed on.
 */
internal class InvalidTokenRetryTransformers constructor(
    private val fotaSecureSessionProvider: FirmwareUpdateVersionSource
) {

    /**
     * The stored versions are cleared only for token errors; other errors pass through without it.
     * If clearing fails, that failure replaces the original error.
     */
    private fun <T> maybeFallbackOnInvalidToken(throwable: Throwable): Maybe<T> =
        if (hasInvalidTokenError(throwable)) {
            fotaSecureSessionProvider.clearVersions().andThen(Maybe.error<T>(throwable))
        } else {
            // Do not handle other errors
            Maybe.error(throwable)
        }

    private fun <T> flowableFallbackOnInvalidToken(throwable: Throwable): Flowable<T> =
        if (hasInvalidTokenError(throwable)) {
            fotaSecureSessionProvider.clearVersions().andThen(Flowable.error<T>(throwable))
        } else {
            // Do not handle other errors
            Flowable.error(throwable)
        }

    /**
     * Walks the cause chain recursively, so a token exception wrapped at any depth is matched. A
     * null cause ends the walk.
     */
    private fun hasInvalidTokenError(throwable: Throwable?): Boolean =
        when {
            throwable == null -> false
            throwable.isInvalidDeviceToken() -> true
            else -> hasInvalidTokenError(throwable.cause)
        }

    private fun Throwable.isInvalidDeviceToken(): Boolean =
            this is InvalidDeviceTokenException

    /**
     * Because onErrorResumeNext comes before retry, versions are cleared before the single
     * re-subscription. If the retry also fails with a token error, they are cleared again and the
     * error is passed on.
     */
    fun <T : Any> singleRetryTransformer(): SingleTransformer<T, T> {
        return SingleTransformer {
            it
                .onErrorResumeNext { t: Throwable -> singleFallbackOnInvalidToken<T>(t) } // Clear the stored versions before passing on the token error.
                .retry(1L) { error -> hasInvalidTokenError(error) } // Re-subscribe once, only on the token error.
        }
    }

    fun <T : Any> maybeRetryTransformer(): MaybeTransformer<T, T> {
        return MaybeTransformer {
            it
                .onErrorResumeNext { t: Throwable -> maybeFallbackOnInvalidToken<T>(t) } // Clear the stored versions before passing on the token error.
                .retry(1L) { error -> hasInvalidTokenError(error) } // Re-subscribe once, only on the token error.
        }
    }

    private fun <T> singleFallbackOnInvalidToken(throwable: Throwable): Single<T> =
        if (hasInvalidTokenError(throwable)) {
            fotaSecureSessionProvider.clearVersions().andThen(Single.error<T>(throwable))
        } else {
            Single.error(throwable)
        }

    fun <T : Any> flowableRetryTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer {
            it
                .onErrorResumeNext { t: Throwable -> flowableFallbackOnInvalidToken<T>(t) } // Clear the stored versions before passing on the token error.
                .retry(1L) { error -> hasInvalidTokenError(error) } // Re-subscribe once, only on the token error.
        }
    }
}
