/*
 * Picks the configuration block whose app version list contains the running app version. Versions
 * are compared numerically, and the code first checks that no version is claimed twice.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import com.pririrex.minimed.fota.data.backend.model.AppVersionConfigurations
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations

internal object AppVersionConfigSelector {

    private fun validateNoDuplicateAppVersions(appVersionConfigurations: List<AppVersionConfigurations>) {
        // Strings are deduplicated per configuration before parsing, so a literal repeated within
        // one list passes. But "1.0" and "1.0.0" in one list both parse to 1.0.0 and throw, as
        // does one version in two configurations. Null lists are skipped.
        appVersionConfigurations
            .mapNotNull { it.appVersionList?.toSet() }
            .flatten()
            .map { VersionUtils.parseVersion(it) }
            .let { targetedAppVersions ->
                val distinctSize = targetedAppVersions.toSet().size
                val allSize = targetedAppVersions.size
                if (allSize - distinctSize > 0) {
                    throw IllegalArgumentException("Multiple app version configurations targeting the same app version.")
                }
            }
    }

    fun findAppVersionConfigurations(
        mobileApprovedConfigurations: MobileApprovedConfigurations,
        currentAppVersion: String
    ): AppVersionConfigurations {
        validateNoDuplicateAppVersions(mobileApprovedConfigurations.appVersionConfigurations)

        val currentAppVersionNumeric = VersionUtils.parseVersion(currentAppVersion)

        // The match is numeric, so a current "4.2" finds an entry "4.2.0". The first matching
        // block wins, and null lists never match.
        return mobileApprovedConfigurations.appVersionConfigurations
            .find { appVersioConfig ->
                appVersioConfig.appVersionList?.let { appVersions ->
                    appVersions
                        .map { VersionUtils.parseVersion(it) }
                        .any { appVersion -> appVersion == currentAppVersionNumeric }
                } ?: false
            } ?: throw IllegalArgumentException("Not found app version configurations for current $currentAppVersion version!")
    }
}
