/*
 * Turns the ready-for-download screen's choices into navigation: it moves to downloading or to the
 * battery message, opens help pages, or ends the activity.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload

import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class ReadyForDownloadNavigator : IfuNavigator() {

    fun navigateToDownloading() = navigate(ReadyForDownloadDirections.toDownloading())
    fun navigateToPreviousScreen() = showGlobalIfu()
    fun navigateToIfu() = showIfuPage(page = IfuPage.PAGE_718918)
    fun closeScreen() = runWithNavigable { finishActivity() }

    /**
     * Always passes DOWNLOADING as the redirection, so the message screen receives that value in
     * its bundle under the key direction.
     */
    fun navigateToBatteryOptimizationMessage() = navigate(
        directions = ReadyForDownloadDirections.toBatteryOptimizationEnabledMessage(
            BatteryOptimizationRedirection.DOWNLOADING
        )
    )
}
