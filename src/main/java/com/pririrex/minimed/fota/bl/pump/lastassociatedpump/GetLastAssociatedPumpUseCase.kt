/*
 * Reads the stored last-associated pump record from the identity repository as a Maybe.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Maybe
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class GetLastAssociatedPumpUseCase(
    private val identityRepository: RxDataAccess,
) {
    /**
     * Failures are only logged here and still reach the subscriber; HandleAssociatedPumpUseCase is
     * the caller that drops them.
     */
    fun getLastAssociatedPump(): Maybe<LastAssociatedPump> =
        identityRepository.observeAll(LastAssociatedPump::class.java)
            .doOnError { logGetPumpError(it) }

    private fun logGetPumpError(throwable: Throwable) {
        logger.error("Failed to get last associated pump: ", throwable)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("GetLastAssociatedPumpUseCase")
    }
}
