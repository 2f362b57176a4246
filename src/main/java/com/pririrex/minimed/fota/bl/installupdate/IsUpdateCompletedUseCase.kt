/*
 * Reports as a Boolean stream whether the installed-package check says the update completed.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import io.reactivex.Observable

class IsUpdateCompletedUseCase(private val getCheckInstalledPackageSummaryUseCase: GetCheckInstalledPackageSummaryUseCase) {

    fun isUpdateCompleted(): Observable<Boolean> {
        // Only UPDATE_COMPLETED yields true, and any other summary gives false. An error is
        // replaced by a single false, so the stream ends normally instead of failing.
        return getCheckInstalledPackageSummaryUseCase.getCheckInstalledPackageSummary()
            .map { isCompletedSummary(it) }
            .onErrorReturnItem(false)
            .toObservable()
    }

    private fun isCompletedSummary(summary: CheckInstalledPackageSummary) =
        summary == CheckInstalledPackageSummary.UPDATE_COMPLETED
}
