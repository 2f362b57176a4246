/*
 * Determines whether a device model, OS version and build id fall under a disapproved
 * configuration. The model is matched by regex key; each entry holds one OS template plus an
 * optional build id.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import com.pririrex.minimed.fota.data.backend.model.DisapprovedConfigList

internal object DisapprovedConfigListUtils {

    fun getDisapprovedStatus(
        disapprovedConfigList: DisapprovedConfigList?,
        deviceModel: String,
        osVersion: String,
        buildId: String
    ): MobileConfigDisapprovedStatus {

        val hardwareConfig = disapprovedConfigList
            ?.deviceModelToDisapprovedConfigurationsMap
            ?.let { VersionUtils.findDeviceConfigList(it, deviceModel) }

        return when {
            hardwareConfig.isNullOrEmpty() -> MobileConfigDisapprovedStatus.NOT_DISAPPROVED_HARDWARE
            else -> {
                hardwareConfig.find { config ->
                    val targetedOsVersion = config.osVersion
                        ?: throw IllegalArgumentException("No OS version for disapproved config!")
                    // Ranges are not accepted here, so "10-13" fails validation and throws. E.g.
                    // {osVersion "14.*", buildId null} disapproves "14.1" on any build; with a
                    // build id set, only that exact build is disapproved.
                    VersionUtils.isVersionInTemplates(osVersion, listOf(targetedOsVersion), false)
                            && (config.buildId == null || config.buildId == buildId)
                }
                    ?.let { MobileConfigDisapprovedStatus.DISAPPROVED }
                    ?: MobileConfigDisapprovedStatus.NOT_DISAPPROVED_OS
            }
        }
    }

    enum class MobileConfigDisapprovedStatus {
        DISAPPROVED,
        NOT_DISAPPROVED_HARDWARE,
        NOT_DISAPPROVED_OS,
    }
}
