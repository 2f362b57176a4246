/*
 * Builds the navigation actions out of the battery-optimization screen, one to the startup check
 * and one to downloading; neither action carries arguments.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class BatteryOptimizationEnabledDirections private constructor() {
    companion object {
        fun startupFotaProcessCheckAction(): NavDirections = ActionOnlyNavDirections(R.id.startupFotaProcessCheck)

        fun downloadingAction(): NavDirections = ActionOnlyNavDirections(R.id.downloading)
    }
}
