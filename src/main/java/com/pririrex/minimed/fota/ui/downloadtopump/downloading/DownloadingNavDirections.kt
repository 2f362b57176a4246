/*
 * Builds navigation directions from the downloading screen that carry no arguments: each factory
 * wraps a fixed destination id in ActionOnlyNavDirections. The private constructor leaves the
 * companion as the only way to get them.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.downloading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

/**
 * Navigation from [DownloadingFragment] to another fragment
 */
internal class DownloadingNavDirections private constructor() {

    companion object {
        /**
         * @return directions to the checking download destination
         */
        internal fun toCheckingDownload(): NavDirections {
            return ActionOnlyNavDirections(R.id.checkingDownload)
        }

        /**
         * Used by DownloadingNavigator.onConnect.
         */
        internal fun toReadyForDownload(): NavDirections {
            return ActionOnlyNavDirections(R.id.readyForDownload)
        }

        internal fun toBluetoothPermissionsRequired(): NavDirections {
            return ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)
        }
    }
}
