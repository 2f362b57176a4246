/*
 * Turns a RequestProcedure into RxJava transformers that wrap a Single or Completable request with
 * a timeout and a retry policy. The timeout sits inside retryWhen, so every resubscription gets a
 * fresh timeout window. An attempt that runs out of time becomes a RequestTimeoutException and
 * goes through the same retry logic as any other error. Each error from a failed attempt is handed
 * to a RequestRetryHandler, whose returned Flowable decides between resubscribing and failing.
 */
package com.pririrex.minimed.fota.bl.backend.requestsprocedure

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

object RequestProcedureTransformers {

    private fun <T> applyTimeoutToSingle(
        requestProcedure: RequestProcedure,
        upstream: Single<T>
    ): Single<T> {
        // Applies per attempt: with the 30 s used by RequestProcedures, an attempt that gives no
        // result within 30 s ends with RequestTimeoutException instead of waiting on.
        return upstream.timeout(
            requestProcedure.timeoutInSeconds,
            TimeUnit.SECONDS,
            Single.error(RequestTimeoutException())
        )
            .retryWhen { upstreamException ->
                applyRetryToFlowable(
                    requestProcedure,
                    upstreamException
                )
            }
    }

    private fun applyTimeoutToCompletable(
        requestProcedure: RequestProcedure,
        upstream: Completable
    ): Completable {
        return upstream.timeout(
            requestProcedure.timeoutInSeconds,
            TimeUnit.SECONDS,
            Completable.error(RequestTimeoutException())
        ).retryWhen { upstreamException ->
            applyRetryToPublisher(
                requestProcedure,
                upstreamException
            )
        }
    }

    private fun applyRetryToFlowable(
        requestProcedure: RequestProcedure,
        upstream: Flowable<out Throwable>
    ): Publisher<*> {
        // retryWhen calls its handler once per subscription, so each subscription gets its own
        // RequestRetryHandler, and its retry count starts at zero.
        return upstream.flatMap(RequestRetryHandler(requestProcedure))
    }

    private fun applyRetryToPublisher(
        requestProcedure: RequestProcedure,
        upstream: Flowable<out Throwable>
    ): Publisher<*> {
        return upstream.flatMap(RequestRetryHandler(requestProcedure))
    }

    fun <T> singleTransformer(requestProcedure: RequestProcedure):
        SingleTransformer<T, T> {
        return SingleTransformer { upstream -> applyTimeoutToSingle(requestProcedure, upstream) }
    }

    fun completableTransformer(requestProcedure: RequestProcedure):
        CompletableTransformer {
        return CompletableTransformer { upstream ->
            applyTimeoutToCompletable(
                requestProcedure,
                upstream
            )
        }
    }
}
