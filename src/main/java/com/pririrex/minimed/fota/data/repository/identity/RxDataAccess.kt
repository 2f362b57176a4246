/*
 * Reactive data access keyed by class: four abstract operations, plus default methods that only
 * forward to them under other names.
 */
package com.pririrex.minimed.fota.data.repository.identity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Maybe

import java.util.Optional

interface RxDataAccess {

    fun <T> observe(clazz: Class<T>): Flowable<Optional<T>>

    fun <T> insert(item: T): Single<T>

    fun delete(clazz: Class<*>?): Completable

    fun <T> observeAll(clazz: Class<T>): Maybe<T>

    /**
     * Implementers override only the abstract methods: add, deleteAll, observeOptional and get
     * delegate to insert, delete, observe and observeAll.
     */
    fun <T> add(item: T): Single<T> = insert(item)

    fun deleteAll(clazz: Class<*>?): Completable = delete(clazz)

    fun <T> observeOptional(clazz: Class<T>): Flowable<Optional<T>> = observe(clazz)

    /**
     * As an operator, this lets callers write access[SomeType::class.java].
     */
    operator fun <T> get(clazz: Class<T>): Maybe<T> = observeAll(clazz)
}
