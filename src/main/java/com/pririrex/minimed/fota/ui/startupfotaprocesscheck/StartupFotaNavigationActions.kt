/*
 * Builds argument-free navigation directions for the four destinations the startup check can lead
 * to. Each call returns a new ActionOnlyNavDirections that wraps a navigation-graph action id.
 */
package com.pririrex.minimed.fota.ui.startupfotaprocesscheck

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class StartupFotaNavigationActions {

    companion object {
        fun getCheckPumpUpdateAction(): NavDirections =
            ActionOnlyNavDirections(R.id.checkPumpUpdate)

        fun getSoftwareDownloadedFailedAction(): NavDirections =
            ActionOnlyNavDirections(R.id.softwareDownloadedFailed)

        fun getPreUpdateAction(): NavDirections =
            ActionOnlyNavDirections(R.id.preUpdate)

        fun getHomeAction(): NavDirections = ActionOnlyNavDirections(R.id.home)
    }
}
