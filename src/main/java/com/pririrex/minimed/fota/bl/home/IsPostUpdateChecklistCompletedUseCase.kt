/*
 * Reports whether the post-update checklist is done by testing the stored installed-package
 * summary for UPDATE_COMPLETED.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary

import io.reactivex.Single

import org.slf4j.LoggerFactory

class IsPostUpdateChecklistCompletedUseCase(
    private val getCheckInstalledPackageSummaryUseCase: GetCheckInstalledPackageSummaryUseCase
) {
    /**
     * Any error is logged and then replaced by false, so subscribers never receive an error; any
     * summary other than UPDATE_COMPLETED also gives false.
     */
    fun isPostUpdateChecklistCompleted(): Single<Boolean> =
        getCheckInstalledPackageSummaryUseCase.getCheckInstalledPackageSummary()
            .doOnError { logger.warn("Failed to get the check installed package summary: ", it) }
            .map { summary -> summary == CheckInstalledPackageSummary.UPDATE_COMPLETED }
            .onErrorReturnItem(false)

    companion object {
        private val logger = LoggerFactory.getLogger("IsPostUpdateChecklistCompletedUseCase")
    }
}
