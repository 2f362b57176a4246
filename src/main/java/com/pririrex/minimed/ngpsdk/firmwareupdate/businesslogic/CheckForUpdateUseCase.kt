/*
 * Runs the update check as one reactive chain that does nothing until the returned Single is
 * subscribed. It logs the start, runs the discard step and then asks the eligibility procedure. An
 * eligible result is converted to the API FirmwareUpdateInfo, paired with the command from
 * obtainCommand, handed to the pluggable starter and finally turned into a CheckForUpdateResult
 * whose summary comes from the mapper. An empty eligibility answer skips every later step and
 * yields NOT_AVAILABLE. Eligibility errors pass through the token retry transformer and then the
 * error transformer, while errors from obtaining the command or from the starter are only logged
 * and reach the subscriber as they are.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateStarter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateInfo
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateInfo as FirmwareUpdateInfo2
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory.getLogger

internal class CheckForUpdateUseCase(
    private val checkEligibilityProcedure: CheckEligibilityProcedure,
    private val obtainCommandAndHandleCancelUseCase: ObtainCommandAndHandleCancelUseCase,
    private val checkForUpdateSummaryMapper: CheckForUpdateSummaryMapper,
    private val pluggableFirmwareUpdateEventHandler: FirmwareUpdateStarter,
    private val firmwareUpdateErrorHandler: FirmwareUpdateTransformers,
    private val invalidDeviceTokenHandler: InvalidTokenRetryTransformers,
    private val realTimeProvider: ElapsedClock,
    private val discardPackageOnPumpIfLastTransferIsNotFinishedUseCase: DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase
) {

    companion object {
        private val LOGGER: Logger = getLogger("CheckForUpdateUseCase")
    }

    /**
     * The order is strict: eligibility is asked only after the discard step completes, and
     * startUpdate is called only after a command is obtained, so a failing obtainCommand means the
     * starter is never invoked.
     */
    fun checkForUpdate(): Single<CheckForUpdateResult> {
        // The NOT_AVAILABLE fallback's timestamp is read when checkForUpdate() is called, because
        // Single.just takes a ready value, whereas buildCheckSummary reads the clock when the
        // chain actually reaches it.
        return Completable.fromAction { logCheckStart() }
                .andThen(discardPackageOnPumpIfLastTransferIsNotFinishedUseCase.execute())
                .andThen(
                        checkEligibilityProcedure.checkUpdateEligibility()
                                .doOnSuccess { logEligiblePump(it) }
                                .doOnComplete { logNotEligible() }
                                .doOnError { logEligibilityError(it) }
                                .compose(invalidDeviceTokenHandler.maybeRetryTransformer())
                                .compose(firmwareUpdateErrorHandler.getMaybeTransformer())
                                .map { it.toFirmwareUpdateInfo() }
                )
                .flatMap { obtainCommandForUpdate(it) }
                .flatMap { handleUpdateAvailable(it) }
                .map { buildCheckSummary(it) }
                .switchIfEmpty(Single.just(CheckForUpdateResult(CheckForUpdateSummary.NOT_AVAILABLE, realTimeProvider.elapsedRealtime())))
                .doOnSuccess { logCheckSummary(it) }
    }

    private fun logCheckStart() {
        LOGGER.debug("Starting the eligibility check.")
    }

    private fun logCheckSummary(
        result: CheckForUpdateResult
    ) {
        LOGGER.info("Produced check summary: ${result.summary}.")
    }

    private fun logNotEligible() {
        LOGGER.debug("Pump is not eligible for update.")
    }

    private fun logEligiblePump(it: FirmwareUpdateInfo2) {
        LOGGER.debug("Pump is eligible for update: $it")
    }

    private fun logEligibilityError(it: Throwable) {
        LOGGER.warn("Error during eligibility check: ${it.message}")
    }

    private fun logObtainedCommand(result: ObtainCommandResult) {
        LOGGER.debug("Obtained command: $result")
    }

    private fun logObtainError(it: Throwable) {
        LOGGER.warn("Error obtaining command: ${it.message}")
    }

    private fun logUpdateHandlerError(it: Throwable) {
        LOGGER.warn("On update available handler failed: ${it.message}")
    }

    private fun logUpdateHandlerSuccess() {
        LOGGER.debug("On update available handler succeeded.")
    }

    /**
     * Copies the three fields of the data-layer eligibility info into the API model, so only these
     * fields are exposed to callers.
     */
    private fun FirmwareUpdateInfo2.toFirmwareUpdateInfo() = FirmwareUpdateInfo(
        currentPackageVersion = currentPackageVersion,
        newPackageVersion = newPackageVersion,
        needPrerequisites = needPrerequisites
    )

    /**
     * Invokes the mapper as a function on both the eligibility info and the command, which is why
     * the pair is carried through the chain; the timestamp is read at this step.
     */
    private fun buildCheckSummary(
        updateInfoAndCommand: Pair<FirmwareUpdateInfo, FirmwareUpdateCommand>
    ): CheckForUpdateResult {
        val eligibilityInfo = updateInfoAndCommand.first
        val command = updateInfoAndCommand.second
        return CheckForUpdateResult(
            summary = checkForUpdateSummaryMapper(eligibilityInfo, command),
            timestampMillis = realTimeProvider.elapsedRealtime(),
            updateInfo = eligibilityInfo
        )
    }

    /**
     * obtainCommand returns a Single, and it is converted to a Maybe to fit the Maybe chain; only
     * the command is kept from the result, paired with the eligibility info it will be summarised
     * with.
     */
    private fun obtainCommandForUpdate(updateInfo: FirmwareUpdateInfo): Maybe<Pair<FirmwareUpdateInfo, FirmwareUpdateCommand>> {
        return obtainCommandAndHandleCancelUseCase.obtainCommand()
            .doOnSuccess { logObtainedCommand(it) }
            .doOnError { logObtainError(it) }
            .map { result -> Pair(updateInfo, result.command) }
            .toMaybe()
    }

    /**
     * Waits for the starter's Completable and then re-emits the same pair unchanged; if
     * startUpdate fails, no pair is emitted and that error ends the check.
     */
    private fun handleUpdateAvailable(updateInfoAndCommand: Pair<FirmwareUpdateInfo, FirmwareUpdateCommand>): Maybe<Pair<FirmwareUpdateInfo, FirmwareUpdateCommand>> {
        return pluggableFirmwareUpdateEventHandler.startUpdate(updateInfoAndCommand.first)
            .doOnComplete { logUpdateHandlerSuccess() }
            .doOnError { logUpdateHandlerError(it) }
            .andThen(Maybe.just(updateInfoAndCommand))
    }
}
