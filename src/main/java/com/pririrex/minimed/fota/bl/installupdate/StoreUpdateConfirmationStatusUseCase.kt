/*
 * Saves an UpdateConfirmationStatus through the repository as a Completable, logging a failed
 * write without suppressing it.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class StoreUpdateConfirmationStatusUseCase(private val identityRepository: RxDataAccess) {

    fun store(status: UpdateConfirmationStatus): Completable {
        // Because the error still propagates after ignoreElement, HandleConfirmUpdateUseCase's
        // event chain fails when this write fails, unlike the delete use cases.
        return identityRepository.add(status)
            .doOnError(Companion::logError)
            .ignoreElement()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("StoreUpdateConfirmationStatusUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on storing the update confrimation status: ", error)
        }
    }
}
