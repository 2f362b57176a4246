/*
 * Opens the battery-optimization prompt through the navigator and, after the prompt returns,
 * checks the setting and picks the next destination from the redirection argument.
 */
package com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class BatteryOptimizationEnabledViewModel(
    private val navigator: BatteryOptimizationEnabledNavigator,
    private val checkIsBatteryOptimizationEnabledUseCase: CheckIsBatteryOptimizationIgnoringUseCase
) : BaseViewModel2() {

    fun openBatterySettings(startForResult: ActivityResultLauncher<Intent>) {
        navigator.openBatterySettings(startForResult)
    }

    fun checkAndRedirect(batteryOptimizationRedirection: BatteryOptimizationRedirection) {
        // Navigation happens only when the check reports false; when it reports true, nothing is
        // navigated and the screen stays. For example, false with DOWNLOADING goes to downloading.
        subscribe(checkIsBatteryOptimizationEnabledUseCase.checkBatteryOptimizationIgnored(),
            { isIgnoringBatteryOptimization ->
                if (!isIgnoringBatteryOptimization) {
                    // Any redirection value other than the two handled ones does nothing.
                    when (batteryOptimizationRedirection) {
                        BatteryOptimizationRedirection.DOWNLOADING -> navigator.navigateToDownloading()
                        BatteryOptimizationRedirection.STARTUP_FOTA_PROCESS_CHECK -> navigator.navigateToStartupCheck()
                        else -> {}
                    }
                }
            })
    }
}
