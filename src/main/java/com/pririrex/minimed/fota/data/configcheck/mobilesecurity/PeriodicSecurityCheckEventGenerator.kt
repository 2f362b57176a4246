/*
 * Contract for a stream of periodic check ticks that can be paused and resumed.
 */
package com.pririrex.minimed.fota.data.configcheck.mobilesecurity

import io.reactivex.Flowable

internal interface PeriodicSecurityCheckEventGenerator {
    fun observeCheckEvents(): Flowable<Unit>
    fun pause()
    fun resume()
}
