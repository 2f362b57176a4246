/*
 * Wraps the gateway's two outgoing actions as navigate calls, so the view model can pick a
 * destination without touching the action ids.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class DownloadingToPumpGatewayNavigator : IfuNavigator() {
    fun navigateToReadyForDownload() = navigate(DownloadingToPumpGatewayDirections.toReadyForDownload())
    fun navigateToDownloading() = navigate(DownloadingToPumpGatewayDirections.toDownloading())
}
