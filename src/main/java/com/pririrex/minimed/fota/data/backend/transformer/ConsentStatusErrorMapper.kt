/*
 * Recovers from consent request errors in an RxJava chain: a not-acceptable error becomes
 * REJECTED_SOME, a conflict becomes NEW_VERSION_AVAILABLE, and any other error is re-emitted so
 * the stream still fails with it.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.fota.data.backend.exception.CareLinkConflictException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkNotAcceptableException
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus

import io.reactivex.Single
import io.reactivex.functions.Function

class ConsentStatusErrorMapper : Function<Throwable, Single<ConsentStatus>> {

    override fun apply(error: Throwable) = mapConsentError(error)

    fun mapConsentError(throwable: Throwable): Single<ConsentStatus> {
        return when (throwable) {
            is CareLinkNotAcceptableException -> Single.just(ConsentStatus.REJECTED_SOME)
            is CareLinkConflictException -> Single.just(ConsentStatus.NEW_VERSION_AVAILABLE)
            else -> Single.error(throwable)
        }
    }
}
