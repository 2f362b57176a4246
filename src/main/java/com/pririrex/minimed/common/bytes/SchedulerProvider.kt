/*
 * Each call returns a Scheduler over its own new single-thread executor, so its tasks run one at a
 * time.
 */
package com.pririrex.minimed.common.bytes

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

open class SchedulerProvider {
    open fun newSingleThreadScheduler(): Scheduler {
        return Schedulers.from(Executors.newSingleThreadExecutor())
    }
}
