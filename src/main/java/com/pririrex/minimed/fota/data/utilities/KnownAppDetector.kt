package com.pririrex.minimed.fota.data.utilities

import android.content.pm.PackageManager

class KnownAppDetector(private val packageManager: PackageManager) {

    /** List of package names to look for. */
    private val packageNames = listOf(
        // Production
        "com.pririrex.minimed.ngp",
        // Development
        "com.pririrex.diabetes.minimedmobile.dev",
        // Preview EU
        "com.pririrex.diabetes.minimedmobile.eu",
        // Preview US
        "com.pririrex.diabetes.minimedmobile.us",
    )

    /**
     * On Android 11 and later, packages not declared in the manifest's queries appear absent here.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            // Flag 0 requests no extra metadata. Only existence matters.
            packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Checks if any of the known apps exists on the phone.
     *
     * @return true if any of the package names are installed on the phone, false otherwise.
     */
    fun hasAnyKnownApp(): Boolean {
        // Stops at the first installed package.
        return packageNames.firstOrNull { isPackageInstalled(it) } != null
    }
}
