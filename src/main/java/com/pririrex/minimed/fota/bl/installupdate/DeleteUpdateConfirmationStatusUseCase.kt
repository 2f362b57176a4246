/*
 * Deletes every stored UpdateConfirmationStatus record through the repository, and a failed delete
 * is logged and turned into completion.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DeleteUpdateConfirmationStatusUseCase(private val identityRepository: RxDataAccess) {

    fun execute(): Completable {
        // Completing even on failure lets DeleteConfirmUpdateDataUseCase move on to deleting the
        // stage. It uses the same class key under which StoreUpdateConfirmationStatusUseCase adds
        // the status.
        return identityRepository.deleteAll(UpdateConfirmationStatus::class.java)
            .doOnError(Companion::logError)
            .onErrorComplete()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("DeleteUpdateConfirmationStatusUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on deleting the update confirmation status: ", error)
        }
    }
}
