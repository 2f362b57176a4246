/*
 * Calls startAssociation on the PumpConnectionManager and returns its Completable. Any failure is
 * logged as a warning and then swallowed by onErrorComplete, so callers only ever see completion.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager

import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DiscardAssociatedPumpUseCase(
    private val pumpConnectionManager: PumpConnectionManager
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "DiscardAssociatedPumpUseCase"
        )

        private fun logDiscardError(e: Throwable) {
            logger.warn("Failed to discard the associated pump: ", e)
        }
    }

    fun discardAssociatedPump(): Completable = pumpConnectionManager
        .startAssociation()
        .doOnError(::logDiscardError)
        .onErrorComplete()
}
