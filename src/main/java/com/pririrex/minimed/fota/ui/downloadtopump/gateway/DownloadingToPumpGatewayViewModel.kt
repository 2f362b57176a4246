/*
 * Decides where the gateway sends the user by chaining two observations: first whether a download
 * is in progress, then, only when it is not, whether an update was rolled back. A true value from
 * either one leads to the downloading screen, and only two false values lead to the
 * ready-for-download screen.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway

import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase
import com.pririrex.minimed.fota.bl.downloading.IsUpdateRolledBackUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class DownloadingToPumpGatewayViewModel(
    private val navigator: DownloadingToPumpGatewayNavigator,
    private val isDownloadingInProgressUseCase: IsDownloadingInProgressUseCase,
    private val hasUpdateRollbackOccurredUseCase: IsUpdateRolledBackUseCase
) : BaseViewModel2() {

    fun observeDownloadingInProgress() {
        observe(isDownloadingInProgressUseCase.execute()) { isDownloadingInProgress ->
            when {
                isDownloadingInProgress -> navigator.navigateToDownloading()
                else -> observeRollbackOccurred()
            }
        }
    }

    private fun observeRollbackOccurred() {
        observe(hasUpdateRollbackOccurredUseCase.execute()) { hasUpdateRollbackOccurred ->
            when {
                hasUpdateRollbackOccurred -> navigator.navigateToDownloading()
                else -> navigator.navigateToReadyForDownload()
            }
        }
    }
}
