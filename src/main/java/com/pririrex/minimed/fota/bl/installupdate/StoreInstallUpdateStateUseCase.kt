/*
 * Saves an InstallUpdateState through the repository as a Completable, logging a failed write.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class StoreInstallUpdateStateUseCase(private val repository: RxDataAccess) {

    fun store(state: InstallUpdateState): Completable {
        // ignoreElement drops the value returned by add and keeps only success or failure. The
        // logged error still reaches the subscriber.
        return repository.add(state)
            .doOnError(::logError)
            .ignoreElement()
    }

    private fun logError(error: Throwable) {
        logger.error("Error to store install update state:", error)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("StoreInstallUpdateStateUseCase")
    }
}
