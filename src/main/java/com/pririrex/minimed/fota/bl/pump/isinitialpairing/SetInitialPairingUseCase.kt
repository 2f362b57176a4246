/*
 * Persists the initial-pairing flag in the identity repository and reports the outcome as a Result
 * rather than as a stream error.
 */
package com.pririrex.minimed.fota.bl.pump.isinitialpairing

import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class SetInitialPairingUseCase(
    private val identityRepository: RxDataAccess,
    private val throwableMapper: ThrowableMapper,
) {
    /**
     * The value returned by insert is dropped, and a failure is logged first; the stream is then
     * passed with the throwable mapper to toResultCompletable, so callers get a Single of Result.
     */
    fun setInitialPairing(isInitialPairing: IsInitialPairing): Single<Result<Unit>> =
        identityRepository.insert(isInitialPairing)
            .doOnError { logInitialPairingError(it) }
            .ignoreElement()
            .toResultCompletable(throwableMapper)

    private fun logInitialPairingError(throwable: Throwable) {
        logger.warn("Failed to set the is initial loading status: ", throwable)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("SetInitialPairingUseCase")
    }
}
