/*
 * Process-wide signal with no payload; emit reaches only current observers, since PublishSubject
 * replays nothing.
 */
package com.pririrex.minimed.fota.ui

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object UnitEventBus {

    private val subject = PublishSubject.create<Unit>()

    fun observe(): Observable<Unit> = subject

    fun emit() = subject.onNext(Unit)
}
