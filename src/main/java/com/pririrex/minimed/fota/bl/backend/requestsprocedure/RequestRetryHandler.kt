/*
 * Decides, for each error of one request subscription, whether to retry. The error is mapped to a
 * RequestFailType and that type's RetryProcedure is looked up. The result is either a timer, whose
 * emission makes retryWhen resubscribe, or the error itself, which ends the request. The counters
 * persist between calls, so one instance tracks one subscription's attempts.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

import com.pririrex.minimed.fota.data.backend.exception.CareLinkHttpException
import com.pririrex.minimed.fota.data.backend.exception.CareLinkUnknownHostException

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class RequestRetryHandler(
    private val requestProcedure: RequestProcedure
) : Function<Throwable, Flowable<Long>> {

    /**
     * Incremented before the limit check, so it equals the number of the retry about to be made.
     */
    private var retryCount: Int = 0
    private var maxRetries: Int? = null

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("RequestRetryHandler")

        private fun logRetry(retryHandler: RequestRetryHandler, retryProcedure: RetryProcedure) {
            logger.debug(
                "Retry #{} is applied to {} request with procedure {}.",
                retryHandler.retryCount,
                retryHandler.requestProcedure.request.name,
                retryProcedure
            )
        }
    }

    override fun apply(throwable: Throwable): Flowable<Long> {
        return handleError(throwable)
    }

    private fun getRetryProcedure(requestFailType: RequestFailType): RetryProcedure {
        return requestProcedure.requestFailTypeToRetryProcedure[requestFailType]
            ?: RetryProcedure.NO_RETRY
    }

    private fun createRetryObservable(
        retryProcedure: RetryProcedure,
        throwable: Throwable
    ): Flowable<Long> {
        // With retriesAllowed 1, the first failure makes retryCount 1, and 1 <= 1, so a timer
        // retries. A second failure makes it 2, and the error passes through. NO_RETRY gives 0, so
        // the first failure already ends the request.
        return if (maxRetries != null && retryCount <= maxRetries!!) {
            // The pause comes from the current failure's procedure, not from the first failure's.
            Flowable.timer(retryProcedure.pauseBetweenAttemptsInSeconds, TimeUnit.SECONDS)
                .doOnComplete { logRetry(this, retryProcedure) }
        } else {
            Flowable.error(throwable)
        }
    }

    private fun handleError(throwable: Throwable): Flowable<Long> {
        // Only CareLinkHttpException with status 401, 500, 503 or 504, and
        // CareLinkUnknownHostException, get a fail type; any other error or status code yields
        // null.
        val requestFailType = if (throwable is CareLinkHttpException) {
            RequestFailType.findByHttpCode(throwable.statusCode)
        } else if (throwable is CareLinkUnknownHostException) {
            RequestFailType.UNKNOWN_HOST
        } else {
            null
        }

        if (requestFailType != null) {
            logger.debug(
                "Request '{}' has failed with '{}' fail type.",
                requestProcedure.request,
                requestFailType
            )
            val retryProcedure = getRetryProcedure(requestFailType)

            // The retry limit is fixed by the first failure's procedure
            if (maxRetries == null) {
                maxRetries = retryProcedure.retriesAllowed
            }

            retryCount++
            return createRetryObservable(retryProcedure, throwable)
        } else {
            // Errors without a fail type propagate at once and do not count toward retries.
            return Flowable.error(throwable)
        }
    }

}
