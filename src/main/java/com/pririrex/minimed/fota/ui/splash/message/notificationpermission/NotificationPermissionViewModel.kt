/*
 * Records the notification decision and picks the next screen. requestPermission saves the grant
 * state seen before the prompt and launches it. onPermissionChanged compares that saved state with
 * the state after the prompt. Unless nothing changed while notifications stay off, it stores the
 * enabled flag and then checks battery optimization to choose where to navigate.
 */
package com.pririrex.minimed.fota.ui.splash.message.notificationpermission

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase
import com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase
import com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

/**
 * Responsible for the screen logic for NotificationPermissionMessageFragment.
 * It triggers the notification permission prompt and handles the result of permission request.
 */
class NotificationPermissionViewModel(
        private val navigator: NotificationPermissionNavigator,
        private val storeSelectedPostNotificationsPermissionStateUseCase:
        StoreSelectedPostNotificationsPermissionStateUseCase,
        private val areNotificationsEnabledUseCase: IsNotificationEnabledUseCase,
        private val isBatteryOptimizationEnabledUseCase: CheckIsBatteryOptimizationIgnoringUseCase
) : BaseViewModel2() {
    /**
     * Holds the grant state the fragment read just before launching the prompt; false until
     * requestPermission runs.
     */
    private var isFirstRequest: Boolean = false

    /**
     * Storing must complete before the battery check runs. An emitted true leads to the
     * battery-optimization message, and false leads to the startup check.
     */
    private fun storePermissionStateAndNavigate(isPermissionGranted: Boolean) {
        subscribeTo(
                storeSelectedPostNotificationsPermissionStateUseCase.storePermissionState(
                        isPermissionGranted
                ).andThen(isBatteryOptimizationEnabledUseCase.checkBatteryOptimizationIgnored()),
                onNext = {
                    when (it) {
                        true -> navigator.navigateToBatteryOptimizationEnabled()
                        false -> navigator.navigateToStartup()
                        else -> Unit
                    }
                }
        )
    }
    fun requestPermission(requestNotificationPermission: () -> Unit, fistRequest: Boolean) {
        isFirstRequest = fistRequest
        navigator.requestPermission(requestNotificationPermission)
    }

    fun onPermissionChanged(permissionGranted: Boolean) {
        val areNotificationsEnabled = areNotificationsEnabledUseCase.isEnabled

        // notifications still disabled and grant state unchanged since the request: nothing to store
        if (!areNotificationsEnabled && isFirstRequest == permissionGranted) return

        // The value stored is the notifications-enabled flag, not permissionGranted. For example,
        // a permission denied both before and after the prompt, with notifications enabled, still
        // stores true and navigates.
        storePermissionStateAndNavigate(areNotificationsEnabled)
    }
}
