/*
 * Turns any error from a backend call into a failed Single that carries a CareLink exception.
 * toError walks the chain from getCauseChain, outermost throwable first, and the first
 * TargetApiException or UnknownHostException decides the result. extractHttpException then splits
 * HTTP failures by status code, and anything unmatched becomes a plain CareLinkException.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.core.error.TargetApiException
import com.ca.mas.foundation.MASResponse
import com.pririrex.minimed.fota.data.backend.exception.CareLinkAuthenticationException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkConflictException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkHttpException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkInternalServerError
import com.pririrex.minimed.fota.data.backend.exception.CareLinkNotAcceptableException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkUnknownHostException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.net.UnknownHostException

class CareLinkErrorTransformer : Function<Throwable, SingleSource<MASResponse<*>>> {

    // Maps the HTTP status code of the response to the matching CareLink exception.
    private fun extractHttpException(throwable: TargetApiException): CareLinkException {
        val code = throwable.response.responseCode
        val message = throwable.response.responseMessage
        // Codes not listed keep their status and message, so a 404 becomes
        // CareLinkHttpException(message, 404).
        return when (code) {
            401 -> CareLinkAuthenticationException()
            406 -> CareLinkNotAcceptableException()
            409 -> CareLinkConflictException()
            500 -> CareLinkInternalServerError()
            else -> CareLinkHttpException(message, code)
        }
    }

    private fun getCauseChain(e: Throwable?): List<Throwable> = buildList {
        var current: Throwable? = e
        // The contains check ends the walk when a cause repeats, so a cycle in the cause chain
        // cannot loop forever.
        while(current != null && !contains(current)) {
            add(current)
            current = current.cause
        }
    }

    fun toError(exception: Throwable): SingleSource<MASResponse<*>> {
        // Example: a RuntimeException wrapping an UnknownHostException yields
        // CareLinkUnknownHostException, because the wrapper matches neither case and the scan
        // moves on to its cause.
        getCauseChain(exception).forEach {
            when (it) {
                is TargetApiException -> return Single.error(extractHttpException(it))
                is UnknownHostException -> return Single.error(CareLinkUnknownHostException())
            }
        }
        // Reached only when no link in the chain matched; the outer exception's message is used,
        // and a null message becomes an empty string.
        return Single.error(CareLinkException(exception.message ?: ""))
    }

    override fun apply(throwable: Throwable): SingleSource<MASResponse<*>> = this.toError(throwable)
}
