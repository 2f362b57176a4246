/*
 * Supplies device details to the pump SDK: build values from android.os.Build, the device ID from
 * the lazily resolved DeviceIdSource, and the app version from the package manager.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider

/**
 * A component responsible to provide information about device and environment.
 */
internal class DeviceInfoProvider(
    private val context: Context,
    private val deviceIdProvider: Lazy<DeviceIdSource>
) : EnvironmentInfoProvider {

    override fun manufacturer() = Build.MANUFACTURER

    override fun model() = Build.MODEL

    override fun buildId() = Build.ID

    /**
     * blockingGet blocks the caller until the ID source emits.
     */
    override fun deviceId() = deviceIdProvider.value.deviceId.blockingGet()

    override fun incremental() = Build.VERSION.INCREMENTAL

    /**
     * Version name "1.2" and code 34 give "1.2 34"; a missing package gives "N/A".
     */
    override fun appVersion(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            "${packageInfo.versionName} ${packageInfo.versionCode}"
        } catch (e: PackageManager.NameNotFoundException) {
            "N/A"
        }
    }
}
