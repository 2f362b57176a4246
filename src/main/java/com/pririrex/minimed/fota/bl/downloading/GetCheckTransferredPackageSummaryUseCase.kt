package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Obtains the summary of the stored [CheckTransferredPackageResult].
 *
 */
class GetCheckTransferredPackageSummaryUseCase(
    private val getCheckTransferredPackageResultUseCase: GetCheckTransferredPackageResultUseCase
) {

    /**
     * Returns the summary of the stored result, or
     * [CheckTransferredPackageSummary.DOWNLOAD_AGAIN] when none is stored or on error.
     *
     */
    fun get(): Single<CheckTransferredPackageSummary> {
        // An empty Maybe becomes DOWNLOAD_AGAIN through toSingle, and any error becomes
        // DOWNLOAD_AGAIN as well. A missing result and a failed read therefore look the same.
        return getCheckTransferredPackageResultUseCase.get()
            .map { it.summary }
            .toSingle(CheckTransferredPackageSummary.DOWNLOAD_AGAIN)
            // Any error falls back to downloading again
            .onErrorReturnItem(CheckTransferredPackageSummary.DOWNLOAD_AGAIN)
            .doOnError { e -> logSummaryFailure(e) }
    }

    private companion object {
        /**
         * LOGGER for GetCheckTransferredPackageSummaryUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("GetCheckTransferredPackageSummaryUseCase")

        fun logSummaryFailure(e: Throwable) {
            LOGGER.warn("Failed to get check transferred package summary: ", e)
        }
    }
}
