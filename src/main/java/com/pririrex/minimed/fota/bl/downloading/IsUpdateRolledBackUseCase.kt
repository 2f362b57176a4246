package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import io.reactivex.Single

/**
 * Checks whether the update has been rolled back; errors yield false.
 *
 */
internal class IsUpdateRolledBackUseCase(
    private val getCheckInstalledPackageSummaryUseCase: GetCheckInstalledPackageSummaryUseCase
) {

    // Returns true if the summary says UPDATE_ROLLED_BACK
    fun execute(): Single<Boolean> {
        // Only UPDATE_ROLLED_BACK gives true. Any other summary, or an error, gives false.
        return getCheckInstalledPackageSummaryUseCase.getCheckInstalledPackageSummary()
            .map { summary -> summary == CheckInstalledPackageSummary.UPDATE_ROLLED_BACK }
            .onErrorReturnItem(false)
    }
}
