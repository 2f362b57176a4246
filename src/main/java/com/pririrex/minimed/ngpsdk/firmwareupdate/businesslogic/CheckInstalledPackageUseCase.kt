/*
 * Checks the installed package by obtaining the current command and translating its type into a
 * CheckInstalledPackageSummary stamped with the elapsed-clock time. The start is logged first, and
 * then obtainCommand is subscribed. The obtain call and the mapping can both fail, and either
 * failure is logged as a check failure and passed on to the subscriber of the returned Single.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.clock.ElapsedClock
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import io.reactivex.Completable.fromAction
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory.getLogger

internal class CheckInstalledPackageUseCase(
    private val obtainCommandAndHandleCancelUseCase: ObtainCommandAndHandleCancelUseCase,
    private val realTimeProvider: ElapsedClock
) {

    companion object {
        private val LOGGER: Logger = getLogger("CheckInstalledPackageUseCase")
    }

    /**
     * doOnError sits after map, so it also sees the IllegalArgumentException thrown for a CANCEL
     * command, not only errors coming from obtainCommand.
     */
    fun checkInstalledPackage(): Single<CheckInstalledPackageResult> {
        return fromAction { logCheckStart() }
            .andThen(obtainCommandAndHandleCancelUseCase.obtainCommand()
                .doOnSuccess { logObtainedCommand(it) }
                .map { mapCommandToResult(it) }
                .doOnSuccess { logResult(it) }
                .doOnError { logCheckFailure(it) }
            )
    }

    private fun logCheckStart() {
        LOGGER.debug("Starting the installed package check.")
    }

    private fun logObtainedCommand(result: ObtainCommandResult) {
        LOGGER.debug("Obtained command: $result")
    }

    private fun logCheckFailure(e: Throwable) {
        LOGGER.warn("Installed package check failed: ${e.message}")
    }

    private fun logResult(result: CheckInstalledPackageResult) {
        LOGGER.debug("Produced the check result: $result")
    }

    /**
     * The when is an expression covering all five command types, so a new type will not compile
     * until a branch is added here. CANCEL is treated as unexpected and throws, which Rx delivers
     * as onError on the returned Single.
     */
    private fun mapCommandToResult(result: ObtainCommandResult): CheckInstalledPackageResult {
        val command = result.command
        val summary = when (command.type) {
            FirmwareUpdateCommand.Type.DOWNLOAD -> CheckInstalledPackageSummary.NEW_UPDATE_AVAILABLE
            FirmwareUpdateCommand.Type.DOWNLOAD_AGAIN -> CheckInstalledPackageSummary.UPDATE_ROLLED_BACK
            FirmwareUpdateCommand.Type.CONFIRM -> CheckInstalledPackageSummary.CONFIRMATION_NEEDED
            FirmwareUpdateCommand.Type.NONE -> CheckInstalledPackageSummary.UPDATE_COMPLETED
            FirmwareUpdateCommand.Type.CANCEL -> throw IllegalArgumentException("${command.type} command is not expected")
        }
        // The timestamp is taken when the mapping runs, that is, after the command has been
        // obtained.
        return CheckInstalledPackageResult(summary, realTimeProvider.elapsedRealtime())
    }

}
