/*
 * Decides whether the firmware install step counts as finished by combining three stored records
 * from the identity repository into one Boolean. Each private reader maps its record to a flag and
 * falls back to false when nothing is stored, and the public method zips the three flags together.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary

import io.reactivex.Single

import org.slf4j.LoggerFactory

/**
 * Worked case: a completed flow with summary CONFIRMATION_NEEDED gives true && false = false, but
 * a stored AVAILABLE_ALREADY_INSTALLED still makes the result true. With no records stored, every
 * flag is false, so the result is false.
 */
class IsInstallUpdateCompletedUseCase(private val identityRepository: RxDataAccess) {

    /**
     * Completed when the install flow finished and no confirmation or rollback is pending,
     * or when the available update is already installed.
     */
    fun isInstallUpdateFlowCompleted(): Single<Boolean> = observeInstallUpdateState()
        .zipWith(observeCheckInstalledPackageResult()) { isFlowComplete, isUpdateNotConfirmed ->
            isFlowComplete == true && isUpdateNotConfirmed == false
        }.zipWith(observeCheckForUpdateResult()) { isInstallUpdateConfirmedAndCompleted, isNoActionReceived ->
            isInstallUpdateConfirmedAndCompleted || isNoActionReceived
        }

    /**
     * doOnError only logs, so a repository error still fails the zipped Single instead of becoming
     * false.
     */
    private fun observeInstallUpdateState() =
        identityRepository.observeAll(InstallUpdateState::class.java)
            .doOnError { logger.warn("Error on getting the install update flow state: ", it) }
            .map { it.isCompleted }
            .toSingle(false)

    private fun observeCheckInstalledPackageResult() =
        identityRepository.observeAll(CheckInstalledPackageResult::class.java)
            .doOnError { logger.warn("Error on getting the Check Installed Package result: ", it) }
            .map {
                // Either of these two summaries sets the pending flag, which the zip negates; any
                // other summary leaves the answer to the flow state.
                it.summary == CheckInstalledPackageSummary.CONFIRMATION_NEEDED ||
                    it.summary == CheckInstalledPackageSummary.UPDATE_ROLLED_BACK
            }
            .toSingle(false)

    private fun observeCheckForUpdateResult() =
        identityRepository.observeAll(CheckForUpdateSummary::class.java)
            .doOnError { logger.warn("Error on getting the check for update result: ", it) }
            .map { it == CheckForUpdateSummary.AVAILABLE_ALREADY_INSTALLED }
            .toSingle(false)

    companion object {
        private val logger = LoggerFactory.getLogger("IsInstallUpdateCompletedUseCase")
    }
}
