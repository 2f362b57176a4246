package com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway

import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase
import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckInProgressUseCase
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowType
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase
import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase
import com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateDownloadedValidUseCase
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case for getting out where to redirect from the pump update gateway step.
 */
class PumpUpdateGatewayUseCase(
    private val isDownloadingInProgressUseCase: IsDownloadingInProgressUseCase,
    private val isUpdateCheckInProgressUseCase: IsUpdateCheckInProgressUseCase,
    private val getCheckForUpdateFlowTypeUseCase: GetCheckForUpdateFlowTypeUseCase,
    private val isFirmwareUpdateDownloadedValid: IsFirmwareUpdateDownloadedValidUseCase,
    private val isCheckForUpdateCompletedUseCase: IsCheckForUpdateCompletedUseCase,
    private val isInstallUpdateCompletedUseCase: IsInstallUpdateCompletedUseCase,
    private val updateCheckRevisitingUseCase: CheckForUpdateRevisitingUseCase
) {
    /**
     * Checks run in a fixed priority order, each only when the previous one did not match:
     * revisiting, download to pump, valid downloaded firmware, check in progress, then flow type.
     * Any error at any step falls back to the check pump update flow.
     */
    fun getRedirection(): Single<PumpUpdateGatewayRedirection> {
        return redirectForRevisitingUpdateCheck()
            .doOnError(::logFailure)
            .onErrorReturnItem(PumpUpdateGatewayRedirection.CHECK_PUMP_UPDATE_FLOW)
    }

    /**
     * Check if the update check is revisited.
     * If so, redirect to the post update flow, otherwise check the downloading in progress.
     */
    private fun redirectForRevisitingUpdateCheck(): Single<PumpUpdateGatewayRedirection> {
        // Highest priority: a revisited check for update always goes to the post update flow, even
        // if a download or update check is also in progress.
        return updateCheckRevisitingUseCase
            .isRevisitingCheckForUpdate()
            .flatMap { redirectAfterPostUpdateCheck(it, this) }
    }

    /**
     * Check if the downloading flow to pump is in progress.
     * If is in progress, redirect to the download update flow, otherwise check the downloaded firmware update.
     */
    private fun redirectForDownloadInProgress(): Single<PumpUpdateGatewayRedirection> {
        return isDownloadingInProgressUseCase
            .execute()
            .flatMap { redirectForDownload(it, this) }
    }

    /**
     * Check if the firmware update flow is in progress or not.
     * If is in progress, redirect to the pre update, otherwise check for update in progress.
     *
     * The firmware update flow is considered in progress when the firmware update was downloaded less than a day ago
     * and the install update flow was not completed.
     */
    private fun redirectForFirmwareDownload(): Single<PumpUpdateGatewayRedirection> {
        // The stored flag alone is not enough; the install update completion is also queried
        // before choosing the pre update flow.
        return isFirmwareUpdateDownloadedValid
            .execute()
            .flatMap { redirectForInstallUpdate(it, this) }
    }

    /**
     * Check if the check for software update flow is in progress or not.
     * If is in progress, redirect to the update check operation screen, otherwise redirect by the check for update flow type.
     */
    private fun redirectForUpdateCheck(): Single<PumpUpdateGatewayRedirection> {
        // Reached only when nothing is downloading and no pre update flow applies.
        return isUpdateCheckInProgressUseCase
            .observeCheckInProgress()
            .flatMap { redirectForUpdateCheckInProgress(it, this) }
    }

    private fun redirectForCheckComplete(): Single<PumpUpdateGatewayRedirection> {
        return isCheckForUpdateCompletedUseCase.isCheckForUpdateCompleted()
            .map(::mapUpdateCheckRedirection)
    }

    /**
     * Only a manual restart consults whether the check already completed; the sequential flow
     * always restarts the check pump update flow.
     */
    private fun redirectByFlowType(flowType: CheckForUpdateFlowType): Single<PumpUpdateGatewayRedirection> {
        return when (flowType) {
            CheckForUpdateFlowType.SEQUENTIAL -> Single.just(PumpUpdateGatewayRedirection.CHECK_PUMP_UPDATE_FLOW)
            CheckForUpdateFlowType.RESTARTED_MANUALLY -> redirectForCheckComplete()
        }
    }

    companion object {
        private val log = LoggerFactory.getLogger("PumpUpdateGatewayUseCase")
        private fun logFailure(e: Throwable) {
            log.warn("Failed to check the pump update gateway redirection: ", e)
        }

        /**
         * Valid only because this is reached after the in-progress check returned false, so true
         * here means a finished check, not a running one.
         */
        private fun mapUpdateCheckRedirection(isCheckForUpdateCompleted: Boolean): PumpUpdateGatewayRedirection {
            return if (isCheckForUpdateCompleted) {
                // The check for update was already executed, note that the 'check for update in progress' case was checked before.
                PumpUpdateGatewayRedirection.UPDATE_CHECK_OPERATION
            } else {
                PumpUpdateGatewayRedirection.CHECK_PUMP_UPDATE_FLOW
            }
        }

        /**
         * These helpers are in the companion so they take the use case explicitly; each falls
         * through to the next step of the chain on false.
         */
        private fun redirectAfterPostUpdateCheck(
            redirectToPostUpdateChecklist: Boolean,
            useCase: PumpUpdateGatewayUseCase
        ): Single<PumpUpdateGatewayRedirection> {
            return if (redirectToPostUpdateChecklist) {
                Single.just(PumpUpdateGatewayRedirection.POST_UPDATE_FLOW)
            } else {
                useCase.redirectForDownloadInProgress()
            }
        }

        private fun redirectForDownload(
            isDownloadingToPumpInProgress: Boolean,
            useCase: PumpUpdateGatewayUseCase
        ): Single<PumpUpdateGatewayRedirection> {
            return if (isDownloadingToPumpInProgress) {
                Single.just(PumpUpdateGatewayRedirection.DOWNLOAD_UPDATE_FLOW)
            } else {
                useCase.redirectForFirmwareDownload()
            }
        }

        private fun redirectForInstallUpdate(
            isFirmwareUpdateDownloadedLessThanDayAgo: Boolean,
            useCase: PumpUpdateGatewayUseCase
        ): Single<PumpUpdateGatewayRedirection> {
            return useCase.isInstallUpdateCompletedUseCase
                .isInstallUpdateFlowCompleted()
                .flatMap { redirectForPreUpdate(isFirmwareUpdateDownloadedLessThanDayAgo, it, useCase) }
        }

        private fun redirectForPreUpdate(
            isFirmwareUpdateDownloadedLessThanDayAgo: Boolean,
            isInstallUpdateCompleted: Boolean,
            useCase: PumpUpdateGatewayUseCase
        ): Single<PumpUpdateGatewayRedirection> {
            // Example: firmware downloaded within the day but install already completed gives
            // false here and moves on to the update check step.
            return if (isFirmwareUpdateDownloadedLessThanDayAgo && !isInstallUpdateCompleted) {
                Single.just(PumpUpdateGatewayRedirection.PRE_UPDATE_FLOW)
            } else {
                useCase.redirectForUpdateCheck()
            }
        }

        private fun redirectForUpdateCheckInProgress(
            isUpdateCheckInProgress: Boolean,
            useCase: PumpUpdateGatewayUseCase
        ): Single<PumpUpdateGatewayRedirection> {
            return if (isUpdateCheckInProgress) {
                return Single.just(PumpUpdateGatewayRedirection.UPDATE_CHECK_OPERATION)
            } else {
                // check first which flow should be executed
                useCase.getCheckForUpdateFlowTypeUseCase.getCheckForUpdateFlowType()
                    .flatMap { resultType ->
                        val type = if (resultType is Result.Success) {
                            resultType.value
                        } else {
                            CheckForUpdateFlowType.SEQUENTIAL
                        }
                        useCase.redirectByFlowType(type)
                    }
            }
        }
    }
}
