/*
 * Emits a Unit tick once a minute for each subscriber while the generator is active, and drops
 * ticks while it is paused. A serialized BehaviorProcessor holds the current state, and pause and
 * resume push IDLE or ACTIVE into it. Each interval tick is paired with the latest state, logged,
 * and kept only when that state is ACTIVE.
 */
package com.pririrex.minimed.fota.data.configcheck.mobilesecurity

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import org.slf4j.LoggerFactory

import java.util.concurrent.TimeUnit

internal class PeriodicSecurityCheckEventGeneratorImpl : PeriodicSecurityCheckEventGenerator {

    companion object {
        private val logger = LoggerFactory.getLogger("PeriodicDeviceSecurityCheckEngine")
        private fun combineState(tick: Long, state: PeriodicSecurityCheckState) = state
        private fun logState(state: PeriodicSecurityCheckState) {
            logger.debug("Periodic security check state: {}.", state)
        }

        private fun PeriodicSecurityCheckState.isActive() = this == PeriodicSecurityCheckState.ACTIVE
        private fun PeriodicSecurityCheckState.toUnit(): Unit = Unit
    }

    /**
     * The ACTIVE default gives withLatestFrom a value from the first tick on; without it, ticks
     * would be dropped until pause or resume ran. toSerialized lets pause and resume be called
     * from different threads.
     */
    private val stateProcessor =
        BehaviorProcessor.createDefault(PeriodicSecurityCheckState.ACTIVE).toSerialized()

    /**
     * Observe security check events.
     */
    override fun observeCheckEvents() =
        Flowable.interval(1L, TimeUnit.MINUTES)
            .withLatestFrom(stateProcessor, ::combineState)
            .doOnNext(::logState)
            .filter { it.isActive() }
            .map { it.toUnit() }

    override fun pause() {
        stateProcessor.onNext(PeriodicSecurityCheckState.IDLE)
    }

    override fun resume() {
        stateProcessor.onNext(PeriodicSecurityCheckState.ACTIVE)
    }

    enum class PeriodicSecurityCheckState {
        ACTIVE,
        IDLE
    }
}
