/*
 * Saves a confirm-update stage through the repository as a Completable, logging a failed write
 * without suppressing it.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class StoreUpdateStageUseCase(private val identityRepository: RxDataAccess) {

    fun store(stage: ConfirmUpdateEvent.Stage): Completable {
        // HandleConfirmUpdateUseCase calls this for every event, and a failure here ends that
        // event chain.
        return identityRepository.add(stage)
            .doOnError(Companion::logError)
            .ignoreElement()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("StoreUpdateStageUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on storing the update stage: ", error)
        }
    }
}
