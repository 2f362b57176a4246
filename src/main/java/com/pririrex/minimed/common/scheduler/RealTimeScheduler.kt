package com.pririrex.minimed.common.scheduler

import com.pririrex.minimed.common.clock.ElapsedClock
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Scheduler for timeouts and timers that follow the elapsed clock; each worker comes fresh from
 * the worker provider.
 */
class RealTimeScheduler(
    private val clock: ElapsedClock,
    private val workerProvider: Provider<RealTimeWorker>
) : Scheduler() {

    /**
     * Asks the provider each time, so every user gets its own worker.
     */
    override fun createWorker(): Worker = workerProvider.get()

    /**
     * Converts with truncation: 90,000 ms elapsed gives 1 in MINUTES.
     */
    override fun now(unit: TimeUnit): Long = unit.convert(clock.elapsedRealtime(), TimeUnit.MILLISECONDS)
}
