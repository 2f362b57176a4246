/*
 * Reads the installed package's version name. The base form cuts that name at its first hyphen,
 * and a missing package gives an empty string instead of an exception.
 */
package com.pririrex.minimed.fota.data.utilities

import android.content.Context
import android.content.pm.PackageManager

object AppVersionProvider {

    fun readVersionName(context: Context): String {
        val packageName = context.packageName
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)

        return packageInfo.versionName
    }

    fun getBaseVersionName(context: Context): String {
        var version: String = try {
            readVersionName(context)
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        if (version.contains("-")) {
            version = version.substring(0, version.indexOf('-'))
        }

        return version
    }
}
