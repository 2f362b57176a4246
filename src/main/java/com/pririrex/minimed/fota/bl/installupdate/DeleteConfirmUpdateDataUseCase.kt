/*
 * Deletes the stored update confirmation status and then the stored confirm-update stage as one
 * Completable. Any failure is logged and turned into completion, so a caller's chain carries on.
 */
package com.pririrex.minimed.fota.bl.installupdate

import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DeleteConfirmUpdateDataUseCase(
    private val deleteUpdateConfirmationStatusUseCase: DeleteUpdateConfirmationStatusUseCase,
    private val deleteUpdateStageUseCase: DeleteUpdateStageUseCase
) {

    fun execute(): Completable {
        // Stage deletion starts only after status deletion completes. Each inner use case already
        // logs and swallows its own failure, so a failed first step does not stop the second.
        return deleteUpdateConfirmationStatusUseCase.execute()
            .andThen(deleteUpdateStageUseCase.execute())
            .doOnError(Companion::logError)
            .onErrorComplete()
    }

    companion object {

        private val logger = LoggerFactory.getLogger("DeleteConfirmUpdateDataUseCase")

        private fun logError(error: Throwable) {
            logger.error("Error on deleting the confirm update data: ", error)
        }
    }
}
