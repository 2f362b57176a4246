/*
 * Turns the pending firmware update command into a verdict on the package already sent to the
 * pump. The verdict is stamped with the clock's elapsed real time. execute logs, obtains the
 * command through ObtainCommandAndHandleCancelUseCase and maps its type to a summary. It then
 * stores UNDEFINED as the last transfer status before emitting the result. The reset happens only
 * after a successful mapping: if obtaining or mapping fails, the error is logged and passed on,
 * and the stored status stays as it was.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand

import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

internal class CheckTransferredPackageUseCase(
    private val obtainCommandAndHandleCancelUseCase: ObtainCommandAndHandleCancelUseCase,
    private val storeLastPackageTransferStatusUseCase: StoreLastPackageTransferStatusUseCase,
    private val realTimeProvider: ElapsedClock
) {

    companion object {
        private val logger = LoggerFactory.getLogger("CheckTransferredPackageUseCase")
    }

    /**
     * The start log runs on subscription, ahead of the command Single. The doOnError sits before
     * flatMap, so it logs failures of obtaining and mapping but not of storing.
     */
    fun execute(): Single<CheckTransferredPackageResult> =
        Completable
            .fromAction { logStart() }
            .andThen(
                obtainCommandAndHandleCancelUseCase.obtainCommand()
                    .doOnSuccess { logObtainedCommand(it) }
                    .map { mapCommandToResult(it) }
                    .doOnSuccess { logResult(it) }
                    .doOnError { logVerificationFailure(it) }
                    .flatMap { storeResult(it) }
            )

    private fun logStart() {
        logger.debug("Starting the transferred package check.")
    }

    private fun logObtainedCommand(obtainedCommandResult: ObtainCommandResult) {
        logger.debug("Obtained command: $obtainedCommandResult")
    }

    private fun mapCommandToResult(obtainedCommandResult: ObtainCommandResult): CheckTransferredPackageResult =
        obtainedCommandResult.toCheckResult()

    private fun logResult(checkTransferredPackageResult: CheckTransferredPackageResult) {
        logger.debug("Produced the verification result: $checkTransferredPackageResult")
    }

    private fun logVerificationFailure(throwable: Throwable) {
        logger.warn("Package verification failed: ${throwable.message}")
    }

    /**
     * The result is emitted only once the status store completes. If storing fails, the result is
     * dropped and the store error reaches the subscriber.
     */
    private fun storeResult(checkTransferredPackageResult: CheckTransferredPackageResult): Single<CheckTransferredPackageResult> =
        resetTransferStatus()
            .andThen(Single.just(checkTransferredPackageResult))

    private fun resetTransferStatus(): Completable =
        storeLastPackageTransferStatusUseCase.storeTransferStatus(LastPackageTransferStatus.UNDEFINED)

    /**
     * DOWNLOAD and DOWNLOAD_AGAIN both give DOWNLOAD_AGAIN, CONFIRM gives READY_TO_INSTALL and
     * NONE gives UPDATE_REVOKED. Each result takes elapsedRealtime at the moment of mapping.
     */
    private fun ObtainCommandResult.toCheckResult(): CheckTransferredPackageResult {
        return when (command.type) {
            FirmwareUpdateCommand.Type.DOWNLOAD,
            FirmwareUpdateCommand.Type.DOWNLOAD_AGAIN ->
                CheckTransferredPackageResult(
                        CheckTransferredPackageSummary.DOWNLOAD_AGAIN,
                        realTimeProvider.elapsedRealtime()
                )
            FirmwareUpdateCommand.Type.CONFIRM ->
                CheckTransferredPackageResult(
                        CheckTransferredPackageSummary.READY_TO_INSTALL,
                        realTimeProvider.elapsedRealtime()
                )
            FirmwareUpdateCommand.Type.NONE ->
                CheckTransferredPackageResult(
                        CheckTransferredPackageSummary.UPDATE_REVOKED,
                        realTimeProvider.elapsedRealtime()
                )
            // This throws inside map, so the Single fails with IllegalArgumentException and the
            // stored transfer status is not reset.
            FirmwareUpdateCommand.Type.CANCEL -> throw IllegalArgumentException("${command.type} command is not expected")
        }
    }
}
