package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import io.reactivex.Single

/**
 * Returns true only if the firmware update image is downloaded and ready to install,
 * false on any error.
 */
class IsFirmwareUpdateReadyToInstallUseCase(
        private val getCheckTransferredPackageSummaryUseCase: GetCheckTransferredPackageSummaryUseCase) {

    /**
     * Any failure fetching the summary yields false, so callers never see an error from this use
     * case.
     */
    fun execute(): Single<Boolean> = getCheckTransferredPackageSummaryUseCase.get()
            .map<Boolean>(::isReadyToInstall)
            .onErrorReturnItem(false)

    private fun isReadyToInstall(summary: CheckTransferredPackageSummary) =
            summary.isFirmwareUpdateDownloadedAndReadyToInstall
}
