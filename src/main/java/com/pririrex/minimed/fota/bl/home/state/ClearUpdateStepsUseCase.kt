/*
 * Wipes the stored results of the update steps by running four delete use cases in sequence:
 * check-for-update summary, transferred-package result, confirm-update data and installed-package
 * result. Success is logged at debug and failure at warn, and the returned Completable completes
 * either way.
 */
package com.pririrex.minimed.fota.bl.home.state

import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase
import com.pririrex.minimed.fota.bl.installedpackage.DeleteCheckInstalledPackageResultUseCase
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Completable

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ClearUpdateStepsUseCase(
    private val deleteCheckForUpdateSummaryUseCase: DeleteCheckForUpdateSummaryUseCase,
    private val deleteCheckTransferredPackageResultUseCase: DeleteCheckTransferredPackageResultUseCase,
    private val deleteConfirmUpdateDataUseCase: DeleteConfirmUpdateDataUseCase,
    private val deleteCheckInstalledPackageResultUseCase: DeleteCheckInstalledPackageResultUseCase,
    private val identityRepository: RxDataAccess
) {

    /**
     * doOnComplete sits before onErrorComplete, so the success message is logged only when every
     * deletion has finished. A failed step stops the later ones and is logged at warn instead.
     */
    fun clearUpdateSteps(): Completable = deleteCheckForUpdateSummaryUseCase.deleteCheckForUpdateSummary()
        .andThen(deleteCheckTransferredPackageResultUseCase.delete())
        .andThen(deleteConfirmUpdateDataUseCase.execute())
        .andThen(deleteCheckInstalledPackageResultUseCase.deleteCheckInstalledPackageResult())
        .doOnComplete { logger.debug("Cleared all Update steps with success.") }
        .doOnError { logger.warn("Error on clearing all Update steps.", it) }
        .onErrorComplete()

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("ClearUpdateStepsUseCase")
    }
}
