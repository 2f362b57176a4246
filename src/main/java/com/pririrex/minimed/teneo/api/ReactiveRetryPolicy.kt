package com.pririrex.minimed.teneo.api

import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.SingleTransformer

/**
 * Provides transformers that apply a retry strategy to [io.reactivex.Maybe], [io.reactivex.Single]
 * and [io.reactivex.Completable] flows.
 */
interface ReactiveRetryPolicy {
    /**
     * Each transformer must leave the element type unchanged and change only resubscription on
     * error.
     */
    fun <T> maybeTransformer(): MaybeTransformer<T, T>
    fun <T> singleTransformer(): SingleTransformer<T, T>
    fun completableTransformer(): CompletableTransformer
}
