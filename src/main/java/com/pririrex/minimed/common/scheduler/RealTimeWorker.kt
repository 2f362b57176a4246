package com.pririrex.minimed.common.scheduler

import com.pririrex.minimed.common.clock.ElapsedClock
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Runs the tasks of one [RealTimeScheduler] user on a computation worker and tells the time by
 * the elapsed clock.
 */
class RealTimeWorker(private val clock: ElapsedClock) : Scheduler.Worker() {

    /**
     * Each RealTimeWorker owns one computation worker; disposing it cancels only the tasks
     * scheduled through this worker.
     */
    private val worker = Schedulers.computation().createWorker()

    override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
        worker.schedule(run, delay, unit)

    /**
     * The computation worker still runs the delays given to schedule; only now() follows the
     * elapsed clock.
     */
    override fun now(unit: TimeUnit): Long = unit.convert(clock.elapsedRealtime(), TimeUnit.MILLISECONDS)

    override fun dispose() = worker.dispose()

    override fun isDisposed() = worker.isDisposed
}
