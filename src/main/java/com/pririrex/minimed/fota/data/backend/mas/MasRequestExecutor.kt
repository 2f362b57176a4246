/*
 * Wraps one MASRequest in an RxJava Single that, on subscription, logs the request, passes it to
 * MAS.invoke and forwards the callback's result or error to the emitter. Work starts on the io
 * scheduler. Every error, whether raised while invoking or reported by the callback, goes to
 * exceptionTransformer through onErrorResumeNext. Nothing is sent until a subscriber arrives, and
 * each subscription sends the request again.
 */
package com.pririrex.minimed.fota.data.backend.mas

import com.ca.mas.foundation.MAS
import com.ca.mas.foundation.MASCallback
import com.ca.mas.foundation.MASRequest
import com.ca.mas.foundation.MASResponse
import com.ca.mas.foundation.MASUser
import com.pririrex.minimed.fota.data.backend.transformer.CareLinkErrorTransformer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.slf4j.LoggerFactory

/**
 * Executes MAS requests and maps their errors with the exception transformer.
 */
class MasRequestExecutor(private val exceptionTransformer: CareLinkErrorTransformer) {

    /**
     * Subscribers never see the raw throwable; they get whatever Single the transformer returns
     * for it.
     */
    fun execute(request: MASRequest): Single<MASResponse<*>> {
        return Single.create<MASResponse<*>> { emitter ->
            executeRequest(this, request, emitter)
        }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorResumeNext(exceptionTransformer)
    }

    private fun logRequest(request: MASRequest) {
        if (request.isPublic) {
            logger.debug("Sending public {} request to '{}'.", request.method, request.url)
        } else {
            // A request that is not public with no current user still logs, with the literal
            // "null" as its id.
            val userId = MASUser.getCurrentUser()?.id ?: "null"
            logger.debug("[{}] Sending {} request to '{}'.", userId, request.method, request.url)
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger("MasRequestExecutor")

        private fun executeRequest(executor: MasRequestExecutor,
                                   request: MASRequest,
                                   emitter: SingleEmitter<MASResponse<*>>) {
            executor.logRequest(request)
            MAS.invoke(request, object : MASCallback<MASResponse<Any>>() {
                override fun onSuccess(result: MASResponse<Any>) {
                    // A callback that arrives after the subscriber has disposed is dropped rather
                    // than emitted.
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(result)
                    }
                }

                override fun onError(error: Throwable) {
                    // Same disposal guard as success, so a late failure is not delivered after
                    // cancellation.
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }
            })
        }
    }
}
