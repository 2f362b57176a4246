package com.pririrex.minimed.teneo.api

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class RetryWithDelayPolicy : ReactiveRetryPolicy {

    companion object {
        /**
         * getAndIncrement returns 0 and 1 before a retry, then 2 stops. That gives two retries,
         * three attempts in all.
         */
        private const val MAX_TRIES = 2; // meaning 3 overall
        /**
         * With two retries the caller waits about 10 seconds in total before the final error
         * arrives.
         */
        private const val RETRY_DELAY_SECONDS: Long = 5
    }

    /**
     * Applies the retry strategy to [Maybe] flows.
     */
    private fun <T> applyMaybeRetry(upstream: Maybe<T>) = upstream.retryWhen { errors -> applyRetryHandler(errors) }

    private fun <T> applySingleRetry(upstream: Single<T>) = upstream.retryWhen { errors -> applySingleRetryHandler(errors) }

    private fun applyCompletableRetry(upstream: Completable) = upstream.retryWhen { errors -> applyCompletableRetryHandler(errors) }

    private fun applyRetryHandler(errors: Flowable<Throwable>): Publisher<Throwable> {
        return createRetryHandler(errors)
    }

    private fun applySingleRetryHandler(errors: Flowable<Throwable>): Publisher<Throwable> {
        return createRetryHandler(errors)
    }

    private fun applyCompletableRetryHandler(errors: Flowable<Throwable>): Publisher<Throwable> {
        return createRetryHandler(errors)
    }

    /**
     * Each subscription through retryWhen gets its own counter, so separate subscribers do not
     * share attempts.
     */
    private fun createRetryHandler(errors: Flowable<Throwable>): Flowable<Throwable> =
            with(AtomicInteger()) {
                errors.flatMap { e -> retryWithDelay(this, e) }
            }

    /**
     * Decides whether to retry after an error, counting the attempts. A retryable error (an [IOException],
     * also when wrapped as a cause) is emitted again after a delay until the attempts are used up; then the
     * error is signalled. Any other error resets the counter and is signalled.
     *
     * @param attemptsCount number of retries; modifiable
     * @param error any error emitted to the stream
     * @return a publisher that emits the error after a delay to retry, or signals it to stop
     */
    private fun retryWithDelay(attemptsCount: AtomicInteger, error: Throwable): Publisher<Throwable> {
        return if (isRetryable(error)) {
            // The comparison uses the value before increment, so the third retryable error is the
            // one signalled.
            if (attemptsCount.getAndIncrement() != MAX_TRIES) {
                Flowable.just(error).delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS)
            } else Flowable.error(error)
        } else {
            // A non-retryable error resets the count before ending the flow.
            attemptsCount.set(0)
            Flowable.error(error)
        }
    }

    /**
     * Walks the cause chain until it reaches null, so an IOException nested at any depth counts as
     * retryable.
     */
    private fun isRetryable(e: Throwable?): Boolean = when (e) {
        null -> false
        is IOException -> true
        else -> isRetryable(e.cause)
    }

    override fun <T> maybeTransformer(): MaybeTransformer<T, T> = MaybeTransformer { upstream -> applyMaybeRetry(upstream) }

    override fun <T> singleTransformer(): SingleTransformer<T, T> = SingleTransformer { upstream -> applySingleRetry(upstream) }

    override fun completableTransformer(): CompletableTransformer = CompletableTransformer { upstream -> applyCompletableRetry(upstream) }

}
