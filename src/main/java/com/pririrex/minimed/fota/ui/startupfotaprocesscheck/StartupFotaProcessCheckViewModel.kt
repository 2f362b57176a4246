/*
 * Decides the first screen after startup by checking three states in a fixed order and navigating
 * on the first one that reports true; if none does, the user goes home. Each later check is
 * subscribed only from the previous handler when that handler receives false. As a result, once an
 * earlier state routes the user away, the later checks are not started.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck

import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckOrDownloadingToPumpInProgressUseCase
import com.pririrex.minimed.fota.bl.downloading.IsPackageTransferNotFinishedUseCase
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

/**
 * Checks on startup whether an update check or download to the pump, a package transfer
 * or an update installation is still in progress and navigates user to the matching screen.
 * Otherwise navigate to home.
 */
class StartupFotaProcessCheckViewModel(
    private val navigator: StartupFotaProcessCheckNavigator,
    private val isUpdateCheckOrDownloadingToPumpInProgressUseCase: IsUpdateCheckOrDownloadingToPumpInProgressUseCase,
    private val isInstallUpdateInProgressUseCase: IsInstallUpdateInProgressUseCase,
    private val isPackageTransferAndCheckTransferredStatusNotFinishedUseCase: IsPackageTransferNotFinishedUseCase
) : BaseViewModel2() {

    /**
     * Entry point, called from the fragment's onAttach. An update check or a download to the pump
     * in progress takes priority over every other state.
     */
    fun observeUpdateCheck() =
        subscribe(isUpdateCheckOrDownloadingToPumpInProgressUseCase.observeCheckOrDownloadingInProgress()) {
            if (it) {
                navigator.navigateToCheckPumpUpdate()
            } else {
                observePackageTransfer()
            }
        }

    /**
     * Second check: an unfinished package transfer leads to the failed-download screen.
     */
    private fun observePackageTransfer() =
        subscribe(isPackageTransferAndCheckTransferredStatusNotFinishedUseCase.execute()) {
            if (it) {
                navigator.navigateToSoftwareDownloadedFailed()
            } else {
                observeInstallUpdate()
            }
        }

    /**
     * Last check. With no install in progress, home is the fallback destination.
     */
    private fun observeInstallUpdate() =
        subscribe(isInstallUpdateInProgressUseCase.observeIsInProgress()) {
            if (it) {
                navigator.navigateToPreUpdate()
            } else {
                navigator.navigateToHome()
            }
        }
}
