package com.pririrex.minimed.fota.data.repository.identity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.h
import io.reactivex.m

import java.util.Optional

/**
 * Method names here give no hint of emission semantics; only the declared types apply.
 */
interface RxDataAccess {

    fun <T> observe(clazz: Class<T>): h<Optional<T>>?

    fun <T> insert(item: T): Single<T>?

    fun delete(clazz: Class<*>?): Completable

    fun <T> observeAll(clazz: Class<T>): m<T>?
}
