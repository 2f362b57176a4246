/*
 * Answers three device-security questions: whether the device is rooted, whether developer options
 * are on, and whether a screen lock is set. Each check first reads a switch in AppParameters. When
 * that switch is off, the matching simulated value from AppParameters is returned and the device
 * is not probed. The root and developer-option results also become true once the matching flag in
 * MobileSecurityUtil has been raised.
 */
package com.pririrex.minimed.fota.data.utilities

import android.app.KeyguardManager
import android.content.Context
import android.provider.Settings

import com.scottyab.rootbeer.RootBeer

/**
 * Provides the user's mobile security and compliance status.
 */
open class MobileSecurityConfigsProvider(
    private val appContext: Context,
    private val keyguardManager: KeyguardManager,
    private val appParameters: AppParameters
) {
    @Suppress("UNUSED")
    fun isDeviceRooted() =
        if (appParameters.performSecurityCheck) {
            RootBeer(appContext).isRooted() || MobileSecurityUtil.isRootDetected()
        } else {
            appParameters.simulateRootedDevice
        }

    @Suppress("UNUSED")
    fun isDeveloperOptionsEnabled(): Boolean {
        return if (appParameters.performDeveloperOptionCheck) {
            val devEnabled = Settings.Secure.getInt(
                appContext.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
            ) == 1
            devEnabled || MobileSecurityUtil.isDeveloperOptionDetected()
        } else {
            appParameters.simulateDeveloperOptionOn
        }
    }

    @Suppress("UNUSED")
    fun isScreenLockEnabled(): Boolean =
        if (appParameters.performScreenLockCheck) {
            // isDeviceSecure is true when a PIN, pattern or password protects the device.
            keyguardManager.isDeviceSecure
        } else {
            appParameters.simulateScreenLock
        }
}
