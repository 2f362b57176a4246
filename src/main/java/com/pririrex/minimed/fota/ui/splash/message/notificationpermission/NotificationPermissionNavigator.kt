/*
 * Routes the notification-permission screen onward, either to the battery-optimization message
 * with STARTUP_FOTA_PROCESS_CHECK as its redirection or straight to the startup process check.
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission

import com.pririrex.minimed.fota.bl.downloading.BatteryOptimizationRedirection
import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class NotificationPermissionNavigator : BaseNavigator() {

    fun navigateToBatteryOptimizationEnabled() = navigate(
            NotificationPermissionMessageDirections.actionToBatteryOptimizationEnabled(
                    BatteryOptimizationRedirection.STARTUP_FOTA_PROCESS_CHECK
            )
    )

    /**
     * Runs the given callback at once; here the callback launches the system permission prompt.
     */
    fun requestPermission(requestNotificationPermission: () -> Unit) {
        requestNotificationPermission()
    }
    fun navigateToStartup() = navigate(NotificationPermissionMessageDirections.actionToStartupFotaProcessCheck())
}
