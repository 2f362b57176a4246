/*
 * Supplies the navigation actions that leave the gateway destination, each an argument-free action
 * that names only a destination id.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class DownloadingToPumpGatewayDirections {
    companion object {
        fun toReadyForDownload(): NavDirections = ActionOnlyNavDirections(R.id.readyForDownload)
        fun toDownloading(): NavDirections = ActionOnlyNavDirections(R.id.downloading)
    }
}
