/*
 * Treats check-for-update as completed when the fetched CheckForUpdateSummary reports
 * canProceedWithUpdate. Any error is replaced by false, so the returned Single never errors.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import io.reactivex.Single
import org.slf4j.LoggerFactory

class IsCheckForUpdateCompletedUseCase(private val getCheckForUpdateSummaryUseCase: GetCheckForUpdateSummaryUseCase) {

    /**
     * It checks if the check for update is completed
     */
    fun isCheckForUpdateCompleted(): Single<Boolean> {
        // Logging sits before onErrorReturnItem because after it the error has already been
        // replaced by false.
        return getCheckForUpdateSummaryUseCase.getCheckForUpdateSummary()
            .doOnError { e -> logger.warn("Failed to get the check for update summary: ", e) }
            .map(CheckForUpdateSummary::canProceedWithUpdate)
            .onErrorReturnItem(false)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("IsCheckForUpdateCompletedUseCase")
    }
}
