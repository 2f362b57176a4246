/*
 * Handles the failed-download screen's actions for the fragment: back goes straight to the
 * navigator, while continue first resets the stored transfer-and-check status.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed

import com.pririrex.minimed.fota.bl.downloading.PackageTransferAndCheckTransferredStatus
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SoftwareDownloadedFailedViewModel(
    private val navigator: SoftwareDownloadedFailedNavigator,
    private val useCase: SetPackageTransferAndCheckTransferredStatusUseCase
) : BaseViewModel2() {

    fun onBack() {
        navigator.goBack()
    }

    fun onContinue() {
        // Status is set to UNDEFINED through runUseCase, and navigation to readyForDownload is
        // passed as its callback rather than called directly.
        runUseCase(useCase.execute(PackageTransferAndCheckTransferredStatus.UNDEFINED)) {
            navigator.continueAction()
        }
    }

}
