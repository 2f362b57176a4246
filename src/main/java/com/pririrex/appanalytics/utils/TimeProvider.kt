package com.pririrex.appanalytics.utils

import android.os.SystemClock
import java.util.Date

object TimeProvider {

    /**
     * A utility singletone which reroutes [SystemClock.elapsedRealtime] calls to analytics.
     * The clock starts counting with 0 at boot time and
     * does include time that device was in sleep states.
     */
    fun elapsedRealtime() = SystemClock.elapsedRealtime()

    /**
     * Wall-clock time, unlike elapsedRealtime, and it can jump when the user changes the clock.
     */
    fun getCurrentDate(): Date = Date()
}
