/*
 * Waits for the pump's check of the transferred package, stores that result, resets the transfer
 * status and returns the summary wrapped in a Result. handle chains the steps in order: log,
 * receive the result, storeResult, updateStatus. toResultSingle with errorMapper then converts
 * success or failure. The NOT_FINISHED status written by StartTransferPackageUseCase is set back
 * to UNDEFINED here.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.bl.storage.ErrorMapper
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Handle the result of the transferred package check.
 */
class HandleCheckTransferredPackageUseCase(
    private val setPackageTransferAndCheckTransferredStatusUseCase:
        SetPackageTransferAndCheckTransferredStatusUseCase,
    private val storeCheckTransferredPackageResultUseCase: StoreCheckTransferredPackageResultUseCase,
    private val errorMapper: ErrorMapper
) {

    /**
     * Obtain the result of the checkTransferredPackage-check process from pump.
     *
     * This method returns the [Single] with [Result] of [CheckTransferredPackageSummary] value.
     * An error will have the information which error happened.
     *
     * Upon completion, the [CheckTransferredPackageResult] is stored.
     *
     * Reset the [PackageTransferAndCheckTransferredStatus] state to
     * [PackageTransferAndCheckTransferredStatus.UNDEFINED].
     */
    fun handle(
        firmwareUpdateInterface: FirmwareUpdateObservables
    ): Single<Result<CheckTransferredPackageSummary>> {
        // The Completable delays the waiting log until subscription, and the check result is
        // subscribed only after it. If receiving or storing the result fails, the status reset is
        // skipped and the error reaches toResultSingle, so the status stays as it was.
        return Completable.fromAction { logWaiting() }
            .andThen(
                firmwareUpdateInterface.checkTransferredPackageResult
                    .doOnSuccess { logResult(it) }
                    .doOnError { e -> logError(e) }
                    .flatMap { result -> storeResult(result) }
                    .flatMap { summary -> updateStatus(summary) }
            ).toResultSingle(errorMapper)
    }

    private fun storeResult(result: CheckTransferredPackageResult): Single<CheckTransferredPackageSummary> {
        // Store errors are not caught here, so a failed store fails the whole handle chain. The
        // summary is emitted only after the write completes.
        return storeCheckTransferredPackageResultUseCase.store(result)
            .andThen(Single.just(result.summary))
    }

    private fun updateStatus(summary: CheckTransferredPackageSummary): Single<CheckTransferredPackageSummary> {
        // A failure to reset the status is ignored, so the already stored summary is still
        // returned.
        return setPackageTransferAndCheckTransferredStatusUseCase.execute(
            PackageTransferAndCheckTransferredStatus.UNDEFINED
        ).onErrorComplete()
            .andThen(Single.just(summary))
    }

    private companion object {
        /**
         * LOGGER for HandleCheckTransferredPackageUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("HandleCheckTransferredPackageUseCase")

        fun logWaiting() {
            LOGGER.debug("Waiting for the transferred package check to complete.")
        }

        private fun logResult(result: CheckTransferredPackageResult) {
            LOGGER.debug("Got transferred package check result: $result")
        }

        private fun logError(e: Throwable) {
            LOGGER.warn("Error checking of transferred package: ", e)
        }
    }
}
