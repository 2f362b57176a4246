/*
 * Routes the proceed action by the result of the battery optimization check, and passes the
 * toolbar and close events straight to the navigator.
 */
package com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class ReadyForDownloadViewModel(
    private val navigator: ReadyForDownloadNavigator,
    private val isBatteryOptimizationEnabledUseCase: CheckIsBatteryOptimizationIgnoringUseCase
) : BaseViewModel2() {

    fun checkBatteryOptimization() {
        // The two when branches cover both boolean values, so each emitted result leads to exactly
        // one navigation: true to the battery optimization message, false straight to downloading.
        observe(isBatteryOptimizationEnabledUseCase.checkBatteryOptimizationIgnored()) { isBatteryOptimizationIgnored ->
            when {
                isBatteryOptimizationIgnored -> navigator.navigateToBatteryOptimizationMessage()
                !isBatteryOptimizationIgnored -> navigator.navigateToDownloading()
            }
        }
    }

    fun onLeftActionClicked() = navigator.navigateToPreviousScreen()

    fun onRightActionClicked() = navigator.navigateToIfu()

    fun onCloseRequested() = navigator.closeScreen()
}
