/*
 * Checks a device model and OS version against the approved-config list, which maps model regexes
 * to OS version templates. One method classifies the match; the other only asks whether an
 * approved range ends above the OS.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import com.pririrex.minimed.fota.data.backend.model.ApprovedConfigList

internal object ApprovedConfigListUtils {

    fun getApprovedStatus(
        approvedConfigList: ApprovedConfigList?,
        deviceModel: String,
        osVersion: String
    ): MobileConfigApprovedStatus {

        val hardwareConfig = approvedConfigList
            ?.deviceModelToOsVersionsMap
            ?.let { VersionUtils.findDeviceConfigList(it, deviceModel) }

        return when {
            hardwareConfig.isNullOrEmpty() -> MobileConfigApprovedStatus.NOT_APPROVED_HARDWARE
            // A single entry such as "10-13" is the range 10.0.0 to 13.0.0, so "12.1" is APPROVED
            // and "13.1" is NOT_APPROVED_OS.
            VersionUtils.isVersionInTemplates(osVersion, hardwareConfig) -> MobileConfigApprovedStatus.APPROVED
            else -> MobileConfigApprovedStatus.NOT_APPROVED_OS
        }
    }

    // True if some approved OS range for the device model ends above the given OS version.
    fun isApproved(
        approvedConfigList: ApprovedConfigList?,
        deviceModel: String,
        osVersion: String
    ): Boolean =
        approvedConfigList
            ?.deviceModelToOsVersionsMap
            ?.let { VersionUtils.findDeviceConfigList(it, deviceModel) }
            ?.let { hardwareConfig ->
                val currentOsVersion = VersionUtils.parseVersion(osVersion)
                // The comparison is strictly greater: with "10-13", OS "12" gives true but "13"
                // and "14" give false. No matching model key also gives false.
                VersionUtils.parseVersionTemplates(hardwareConfig, true)
                    .any { templateRange -> templateRange.endInclusive > currentOsVersion }
            } ?: false

    enum class MobileConfigApprovedStatus {
        APPROVED,
        NOT_APPROVED_HARDWARE,
        NOT_APPROVED_OS,
    }
}
