/*
 * Turns the pump's installed-package check result into a Result-wrapped summary for the caller.
 * handleCheckForUpdate logs, then subscribes to the result stream from the given firmware
 * interface. Each result passes through handleCheckForUpdateResult, which either keeps the stored
 * flow data or clears the update steps and stores the new summary before emitting. Only the
 * summary is handed on, and the Single carrying it, including any clear or store failure, is
 * converted into the Result form with the error mapper.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase
import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.ErrorMapper
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Handle the Check For Update.
 *
 * @property storeCheckForUpdateSummaryUseCase Store [CheckForUpdateSummary].
 * @property clearCheckUpdateFlowDataUseCase Clear [CheckForUpdateSummary] flow data use case.
 * @property isPostUpdateChecklistCompletedUseCase Is Post Update Checklist completed use case.
 * @property errorMapper Error mapper.
 */
class HandleCheckForUpdateUseCase(
    private val storeCheckForUpdateSummaryUseCase: StoreCheckForUpdateSummaryUseCase,
    private val clearCheckUpdateFlowDataUseCase: ClearUpdateStepsUseCase,
    private val isPostUpdateChecklistCompletedUseCase: IsPostUpdateChecklistCompletedUseCase,
    private val errorMapper: ErrorMapper,
) {
    fun handleCheckForUpdate(
        firmwareUpdateInterface: FirmwareUpdateObservables,
    ): Single<Result<CheckForUpdateSummary>> {
        // The result Single is obtained as soon as this method runs, but andThen subscribes to it
        // only after the debug log action has completed.
        val checkForUpdateResult = Completable
            .fromAction { logWaitingForUpdateCheck() }
            .andThen(
                firmwareUpdateInterface.getCheckInstalledPackageResult()
                    .doOnSuccess { logUpdateCheckResult(it) }
                    .doOnError { logCheckError(it) }
                    .flatMap { handleCheckForUpdateResult(it) }
                    .map { extractSummary(it) }
            )

        // toResultSingle with errorMapper produces the Result-typed Single that this method
        // returns, instead of a plain Single of summaries.
        return checkForUpdateResult.toResultSingle(errorMapper)
    }

    private fun extractSummary(it: CheckForUpdateResult) = it.summary

    // The stored flow data is kept only when the pump is up to date and the post update checklist is completed.
    private fun handleCheckForUpdateResult(checkForUpdateResult: CheckForUpdateResult): Single<CheckForUpdateResult> =
        isPostUpdateChecklistCompletedUseCase.isPostUpdateChecklistCompleted()
            .flatMap { isPostUpdateChecklistCompleted ->
                if (isPostUpdateChecklistCompleted && checkForUpdateResult.summary.isPumpUpToDate()) {
                    Single.just(checkForUpdateResult)
                } else {
                    // Example: a completed checklist with a pump that is not up to date ends here,
                    // and so does an up-to-date pump with an unfinished checklist. Clearing must
                    // complete before the summary is stored, and the result is emitted only after
                    // both succeed. A failure in either step skips the rest.
                    clearCheckUpdateFlowDataUseCase.clearUpdateSteps()
                        .andThen(storeCheckForUpdateSummaryUseCase.storeCheckForUpdateSummary(checkForUpdateResult.summary))
                        .doOnComplete { logInvalidatedFlowData() }
                        .andThen(Single.just(checkForUpdateResult))
                }
            }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("HandleCheckForUpdateUseCase")
        private fun logWaitingForUpdateCheck() = logger.debug("Waiting for the update check completed.")
        private fun logCheckError(e: Throwable) = logger.warn("Error checking for update: ", e)
        private fun logInvalidatedFlowData() = logger.debug("Invalidated Check For Update flow data.")
        private fun logUpdateCheckResult(result: CheckForUpdateResult) = logger.debug("Got update check result: {}", result)
    }
}
