package com.pririrex.minimed.common.repository

import io.reactivex.a_2
import io.reactivex.m
import io.reactivex.x

/**
 * Gives typed reactive handles for a class type and wraps a ready value in a reactive holder.
 */
interface ReactiveStore {
    fun <T : Any> observableFor(type: Class<T>): m<T>

    fun <T> completableFor(type: Class<T>): a_2

    fun <T : Any> singleOf(value: T): x<T>
}
