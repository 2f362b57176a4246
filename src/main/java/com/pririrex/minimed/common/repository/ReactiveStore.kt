/*
 * Declares three generic reactive operations: a Maybe or a Completable for a given class, and a
 * Single for a given value.
 */
package com.pririrex.minimed.common.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ReactiveStore {
    fun <T : Any> observableFor(type: Class<T>): Maybe<T>

    fun <T : Any> completableFor(type: Class<T>): Completable

    fun <T : Any> singleOf(value: T): Single<T>
}
