package com.pririrex.minimed.common.clock

import android.os.SystemClock

/**
 * Milliseconds since boot, deep sleep included; it never goes back, unlike the wall clock.
 */
open class ElapsedClock {
    /**
     * Open so a subclass can give a chosen time instead of the system clock.
     */
    open fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
