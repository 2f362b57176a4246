/*
 * Passes the given passkey to the connection manager's pair call, together with one shared 72-byte
 * array.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager

import io.reactivex.Completable
import org.slf4j.LoggerFactory

class ContinuePumpAssociationWithPasskeyUseCase(
    private val pumpConnectionManager: PumpConnectionManager
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "ContinuePumpAssociationWithPasskeyUseCase"
        )

        /**
         * Allocated once and shared by every call as the second argument to pair.
         */
        private val emptyKey = ByteArray(72)

        private fun logPasskeyError(e1: Throwable) {
            logger.warn("Failed to continue pump association with passkey: ", e1)
        }
    }

    /**
     * Because onErrorComplete turns every error into completion after it is logged, callers cannot
     * tell a successful pair call from a failed one.
     */
    fun continueAssociation(passkey: String): Completable = pumpConnectionManager
        .pair(passkey, emptyKey)
        .doOnError(::logPasskeyError)
        .onErrorComplete()
}
