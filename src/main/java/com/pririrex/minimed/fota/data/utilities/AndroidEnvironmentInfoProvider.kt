/*
 * Reports app, device, locale and platform details, reading each value afresh from Android or the
 * package manager on every access. For the model, OS version, OS build ID and effective app
 * version, a non-empty value in AppParameters takes precedence over the device's own value.
 */
package com.pririrex.minimed.fota.data.utilities

import android.content.Context
import android.os.Build
import android.os.PowerManager

import java.util.Locale

/**
 * Android implementation of [EnvironmentInfoProvider].
 */
open class AndroidEnvironmentInfoProvider(
    private val appContext: Context,
    private val appParameters: AppParameters
) : EnvironmentInfoProvider {

    override val sdkVersion: String
        get() = "1.3.5"

    /**
     * Drops the last dotted segment, so "1.3.5" becomes "1.3".
     */
    open val sdkMajorMinorVersion: String
        get() = "1.3.5".substringBeforeLast('.')

    override val language2: String
        get() = Locale.getDefault().language

    override val languageTag: String
        get() = Locale.getDefault().toLanguageTag()

    open val manufacturer: String
        get() = Build.MANUFACTURER

    override val deviceModel: String
        get() = appParameters.simulatedDeviceModelId.ifEmpty { Build.MODEL }

    override val osVersion: String
        get() = appParameters.simulatedOsVersion.ifEmpty { Build.VERSION.RELEASE }

    override val appVersion: String
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

    override val buildNumber: String
        get() = appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode.toString()

    /**
     * Unlike appVersion, this cuts the version name at its first hyphen via AppVersionProvider, so
     * "2.1.0-beta" gives "2.1.0".
     */
    open val effectiveAppVersion: String
        get() {
            return appParameters.simulatedAppVersion.ifEmpty {
                AppVersionProvider.getBaseVersionName(appContext)
            }
        }

    open val osBuildId: String
        get() = appParameters.simulatedOsVersionBuildId.ifEmpty { Build.DISPLAY }

    /**
     * True when the app is not on the system's list of packages exempt from battery optimization.
     */
    open val isBatteryOptimizationEnabled: Boolean
        get() {
            val pwrMgr = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = appContext.packageName
            return !pwrMgr.isIgnoringBatteryOptimizations(packageName)
        }

    open val platformName: String
        get() = "Android"
}
