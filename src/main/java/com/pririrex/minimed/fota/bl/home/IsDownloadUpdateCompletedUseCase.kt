/*
 * Decides whether the firmware download is done. It first asks the transferred-package summary,
 * and if that says not ready, falls back to whether the check-for-update summary marks the package
 * as already downloaded. An error in either lookup is logged and yields false.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase
import com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageSummaryUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class IsDownloadUpdateCompletedUseCase(private val getCheckTransferredPackageSummaryUseCase: GetCheckTransferredPackageSummaryUseCase,
                                       private val getCheckForUpdateSummaryUseCase: GetCheckForUpdateSummaryUseCase) {

    fun isDownloadUpdateCompleted(): Single<Boolean> {
        // The second lookup runs only when the first returns false; for example, a transferred
        // summary of false with isAlreadyDownloaded true gives true.
        return getCheckTransferredPackageSummaryUseCase.get()
            .map(CheckTransferredPackageSummary::isFirmwareUpdateDownloadedAndReadyToInstall)
            .flatMap { isDownloaded -> if (isDownloaded) Single.just(true) else checkAlreadyDownloaded() }
            .doOnError { e ->
                logger.warn("Failed to check is download update completed: ", e)
            }.onErrorReturnItem(false)
    }

    /**
     * Errors from this lookup flow into the caller's doOnError and onErrorReturnItem.
     */
    private fun checkAlreadyDownloaded() = getCheckForUpdateSummaryUseCase.getCheckForUpdateSummary()
        .map { it.isAlreadyDownloaded() }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("IsDownloadUpdateCompletedUseCase")
    }
}
