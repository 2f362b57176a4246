/*
 * Decides whether a manufacturer and OS version pass the allowed-config list: it finds the
 * manufacturer's configurations by regex key, then tests the OS against each configuration's OS
 * templates.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import com.pririrex.minimed.fota.data.backend.model.AllowedConfigList

internal object AllowedConfigListUtils {

    fun getAllowedStatus(
        allowedConfigList: AllowedConfigList?,
        deviceManufacturer: String,
        osVersion: String
    ): MobileConfigAllowedStatus {

        val vendorConfig = allowedConfigList
            ?.deviceManufacturerToAllowedConfigurationsMap
            ?.let { VersionUtils.findDeviceConfigList(it, deviceManufacturer) }

        return when {
            // Null means the list, its map or a matching manufacturer key is absent; a matching
            // key with an empty value has already thrown inside findDeviceConfigList.
            vendorConfig.isNullOrEmpty() -> MobileConfigAllowedStatus.NOT_ALLOWED_VENDOR
            else -> {
                // The first configuration that contains the OS wins, so ["13.*"] allows "13.2". A
                // null osVersions throws only if it is reached before a match.
                vendorConfig.find { allowedConfiguration ->
                    val targetedOsVersions = allowedConfiguration.osVersions
                        ?: throw IllegalArgumentException("No OS versions for allowed config!")
                    VersionUtils.isVersionInTemplates(osVersion, targetedOsVersions)
                }
                    ?.let { MobileConfigAllowedStatus.ALLOWED }
                    ?: MobileConfigAllowedStatus.NOT_ALLOWED_OS
            }
        }
    }

    enum class MobileConfigAllowedStatus {
        ALLOWED,
        NOT_ALLOWED_VENDOR,
        NOT_ALLOWED_OS,
    }
}
