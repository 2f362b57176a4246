/*
 * Deletes every stored InstallUpdateState record through the repository, and a failed delete is
 * logged and turned into normal completion.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DeleteInstallUpdateStateUseCase(private val identityRepository: RxDataAccess) {

    fun execute(): Completable {
        // An empty store and a failed delete both end in plain completion, so callers cannot tell
        // whether anything was removed.
        return identityRepository.deleteAll(InstallUpdateState::class.java)
            .doOnError(Companion::logError)
            .onErrorComplete()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("DeleteInstallUpdateStateUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on deleting the install update state: ", error)
        }
    }
}
