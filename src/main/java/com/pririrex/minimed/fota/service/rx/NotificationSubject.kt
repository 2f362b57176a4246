/*
 * Sends completion or an error as Notification items through a serialized PublishSubject. The
 * stream property turns them back into real terminal events.
 */
package com.pririrex.minimed.fota.service.rx

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NotificationSubject<T> {

    /**
     * Serialized so that onComplete and onError may be called from different threads.
     */
    private val notifications: Subject<Notification<T>> = PublishSubject.create<Notification<T>>().toSerialized()

    /**
     * Past notifications are not replayed, so late subscribers receive only later ones.
     */
    val stream: Observable<T> = notifications.dematerialize(Functions.identity<Notification<T>>())

    fun onComplete() = notifications.onNext(Notification.createOnComplete())

    fun onError(throwable: Throwable) = notifications.onNext(Notification.createOnError<T>(throwable))
}
