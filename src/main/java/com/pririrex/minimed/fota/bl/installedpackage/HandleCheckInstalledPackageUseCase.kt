package com.pririrex.minimed.fota.bl.installedpackage

import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.ErrorMapper
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case which can check for the installed package asynchronously and handles the result
 */
class HandleCheckInstalledPackageUseCase internal constructor(
    private val storeCheckInstalledPackageResultUseCase: StoreCheckInstalledPackageSummaryUseCase,
    private val deleteConfirmUpdateDataUseCase: DeleteConfirmUpdateDataUseCase,
    private val deleteCheckTransferredPackageResultUseCase: DeleteCheckTransferredPackageResultUseCase,
    private val clearInstallUpdateStateUseCase: DeleteInstallUpdateStateUseCase,
    private val errorMapper: ErrorMapper
) {

    /**
     * Asynchronously checks the status of the installed package with the [firmwareUpdateInterface]
     * Waits until the status is available and then stores it in the identity repository
     *
     * In case the installed package check returned confirmation needed:
     * - Deletes the confirm update data
     *
     * In case the installed package check returned update rolled back:
     * - Deletes the check transferred package result
     * - Deletes the confirm update data
     * - Clears the install update state
     *
     * @param firmwareUpdateInterface the firmware update interface
     * @return a single emitting the Result or the error mapped by the [ErrorMapper]
     */
    fun checkInstalledPackage(
        firmwareUpdateInterface: FirmwareUpdateObservables
    ): Single<Result<CheckInstalledPackageSummary>> = Completable.fromAction { logWaiting() }
        .andThen(firmwareUpdateInterface.checkInstalledPackageStatus
            .doOnSuccess { logResult(it) }
            .doOnError { logCheckError(it) }
            .flatMap { handleResult(it) }
            .flatMap { storeResult(it) }
        )
        .toResultSingle(errorMapper)

    /**
     * Cleanup runs before the result is passed on, so storeResult only runs after every delete has
     * completed; a failing delete fails the whole check and nothing is stored.
     */
    private fun handleResult(result: CheckInstalledPackageResult): Single<CheckInstalledPackageResult> {
        val base = Single.just(result)
        return when (result.summary) {
            CheckInstalledPackageSummary.CONFIRMATION_NEEDED -> deleteConfirmUpdateDataUseCase.execute()
                .andThen(base)
            // A rolled back update clears the transferred package result, the confirm data and the
            // install state, in that order, so no earlier update step is resumed from stale data.
            CheckInstalledPackageSummary.UPDATE_ROLLED_BACK -> deleteCheckTransferredPackageResultUseCase.delete()
                .andThen(deleteConfirmUpdateDataUseCase.execute())
                .andThen(clearInstallUpdateStateUseCase.execute())
                .andThen(base)
            else -> base
        }
    }

    /**
     * The summary is emitted only after the insert completes, so a caller never sees a summary
     * that failed to persist.
     */
    private fun storeResult(result: CheckInstalledPackageResult): Single<CheckInstalledPackageSummary> {
        return storeCheckInstalledPackageResultUseCase.storeResult(result)
            .andThen(Single.just(result.summary))
    }

    companion object {

        private val log = LoggerFactory.getLogger("HandleCheckInstalledPackageUseCase")

        /**
         * Wrapped in fromAction so the log line is written on subscription, not when the Single is
         * built.
         */
        private fun logWaiting() = log.debug("Waiting for the installed package check to complete.")

        private fun logCheckError(e1: Throwable) =
            log.warn("Error checking of installed package: ", e1)

        private fun logResult(result: CheckInstalledPackageResult) =
            log.debug("Got installed package check result: {}", result)
    }
}
