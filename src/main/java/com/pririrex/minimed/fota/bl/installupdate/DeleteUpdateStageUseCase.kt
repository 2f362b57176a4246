/*
 * Deletes every stored confirm-update stage record through the repository, and a failed delete is
 * logged and turned into completion.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DeleteUpdateStageUseCase(private val identityRepository: RxDataAccess) {

    fun execute(): Completable {
        // ConfirmUpdateEvent.Stage is the same class key under which StoreUpdateStageUseCase adds
        // stages, so this clears what that use case wrote.
        return identityRepository.deleteAll(ConfirmUpdateEvent.Stage::class.java)
            .doOnError(Companion::logError)
            .onErrorComplete()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("DeleteUpdateStageUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on deleting the confirm update stage: ", error)
        }
    }
}
