package com.pririrex.minimed.fota.data.timer

import io.reactivex.Flowable

/**
 * Allows to schedule a timer and at the timer end notify an observer.
 *
 * Implementers of this interface must handle the case when there is a scheduling request for an already
 * scheduled timer with the same timerId. The idea in this case is to cancel the previously scheduled timer with
 * the same timerId and schedule a new timer with the given duration.
 */
interface TimerManager {
    /**
     * Observe a timer with a given [timerId].
     *
     * The observer is notified when the timer fires.
     *
     * @param timerId the identifier.
     * @return a flowable emitting the time at which the timer fired.
     */
    fun observeTimer(timerId: String): Flowable<Long>

    /**
     * Schedule a timer to be fired after [duration].
     *
     * Implementers of this interface must handle the case when there is a scheduling request for an already
     * scheduled timer with the same timerId. The idea in this case is to cancel the previously scheduled timer with
     * the same timerId and schedule a new timer with the given duration.
     *
     * @param timerId a unique id to identify the timer.
     * @param duration the timer duration.
     */
    fun scheduleTimer(duration: Long, timerId: String)
}
