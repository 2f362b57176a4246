/*
 * Maps each splash outcome to one navigation call: error and warning screens come from
 * FotaNavigation, the startup check and the battery and notification messages from
 * SplashDirections, and the default case from the inherited security message launch.
 */
package com.pririrex.minimed.fota.ui.splash

import com.pririrex.minimed.fota.FotaNavigation
import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import com.pririrex.minimed.fota.ui.base.navigation.SecurityMessageNavigator

class SplashNavigator : SecurityMessageNavigator() {

    /**
     * The view model uses this for both the developer options and the screen lock statuses.
     */
    fun navigateToDefault() {
        launchSecurityMessage()
    }

    fun navigateToAppResetRequired() = navigate(
        FotaNavigation.appResetRequired()
    )

    fun navigateToRootedDevice() = navigate(
        FotaNavigation.rootedDevice()
    )

    fun navigateToConnectionError() = navigate(
        FotaNavigation.connectionError()
    )

    fun navigateToUnsupportedDevice() = navigate(
        FotaNavigation.unsupportedDevice()
    )

    fun navigateToUnsupportedOs() = navigate(
        FotaNavigation.unsupportedOs()
    )

    fun navigateToUntestedSoftware() = navigate(
        FotaNavigation.notTestedOnThisOs()
    )

    fun navigateToUntestedDevice() = navigate(
        FotaNavigation.notTestedOnThisDeviceModel()
    )

    /**
     * The redirection is always STARTUP_FOTA_PROCESS_CHECK, so the battery message always carries
     * that argument.
     */
    fun navigateToBatteryOptimizationCheck() = navigate(
        SplashDirections.toBatteryOptimizationMessage(BatteryOptimizationRedirection.STARTUP_FOTA_PROCESS_CHECK)
    )

    fun navigateToStartupFotaProcessCheck() = navigate(
        SplashDirections.toStartupFotaProcessCheck()
    )

    fun navigateToNotificationPermission() = navigate(
        SplashDirections.toNotificationPermissionMessage()
    )
}
