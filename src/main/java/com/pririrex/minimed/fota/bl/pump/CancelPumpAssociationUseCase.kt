/*
 * Asks the PumpConnectionManager to cancel the pump association. Any failure is logged as a
 * warning and then swallowed by onErrorComplete, so the caller always sees completion.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager

import io.reactivex.Completable
import org.slf4j.LoggerFactory

class CancelPumpAssociationUseCase(
    private val pumpConnectionManager: PumpConnectionManager
) {

    companion object {

        private val logger = LoggerFactory.getLogger("CancelPumpAssociationUseCase")

        private fun logCancelError(e: Throwable) {
            logger.warn("Failed to cancel the pump association: ", e)
        }
    }

    fun cancelPumpAssociation(): Completable = pumpConnectionManager
        .cancelAssociation()
        .doOnError(::logCancelError)
        .onErrorComplete()
}
