package com.pririrex.minimed.fota.data.utilities

import android.os.SystemClock

import java.util.Date

/**
 * Wrapper around the Android system clock and the current date.
 */
@Suppress("MemberVisibilityCanBePrivate")
object SystemClock2 {

    /**
     * Monotonic time since boot, counting deep sleep. Wall-clock changes do not affect it.
     */
    fun elapsedRealtimeMillis(): Long = SystemClock.elapsedRealtime()

    fun now(): Date = Date()
}
