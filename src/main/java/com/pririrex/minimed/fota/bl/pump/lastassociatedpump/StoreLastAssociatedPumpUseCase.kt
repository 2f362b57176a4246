/*
 * Writes the last-associated pump record to the identity repository and discards the stored value.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StoreLastAssociatedPumpUseCase(
    private val identityRepository: RxDataAccess,
) {
    /**
     * A failed insert is logged and then turned into completion, so callers cannot tell a failed
     * write from a successful one.
     */
    fun storeLastAssociatedPump(lastAssociatedPump: LastAssociatedPump): Completable =
        identityRepository.insert(lastAssociatedPump)
            .doOnError { logStoreError(it) }
            .ignoreElement()
            .onErrorComplete()

    private fun logStoreError(throwable: Throwable) {
        logger.error("Failed to store last associated pump: ", throwable)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreLastAssociatedPumpUseCase")
    }
}
