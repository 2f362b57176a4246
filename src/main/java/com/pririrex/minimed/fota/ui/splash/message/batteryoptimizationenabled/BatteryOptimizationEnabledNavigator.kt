/*
 * Moves away from the battery-optimization screen, either to another destination through the
 * navigation actions or to the system prompt that asks to exempt this app from battery
 * optimization.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

internal class BatteryOptimizationEnabledNavigator : BaseNavigator() {

    fun navigateToStartupCheck() {
        navigate(BatteryOptimizationEnabledDirections.startupFotaProcessCheckAction())
    }

    fun openBatterySettings(startForResult: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            // The package: URI names this app so the system prompt targets it.
            data = Uri.parse("package:" + context?.packageName)
        }
        startForResult.launch(intent)
    }

    fun navigateToDownloading() {
        navigate(BatteryOptimizationEnabledDirections.downloadingAction())
    }
}
