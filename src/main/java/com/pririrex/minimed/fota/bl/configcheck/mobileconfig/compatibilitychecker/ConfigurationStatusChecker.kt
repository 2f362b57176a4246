/*
 * Turns the current phone and app configuration into one ConfigurationStatus. checkConfiguration
 * first selects and stores the configuration block for the running app version, then resolveStatus
 * walks a decision tree. The tree consults the disapproved list first, then the approved list, and
 * the allowed list only when approval fails. Every private lookup reads the stored block, so the
 * lookups work only after checkConfiguration has assigned it. Any IllegalArgumentException from
 * the selector or the list helpers passes straight out to the caller.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CurrentMobileConfiguration
import com.pririrex.minimed.fota.data.backend.model.AppVersionConfigurations
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.AllowedConfigListUtils.MobileConfigAllowedStatus
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.ApprovedConfigListUtils.MobileConfigApprovedStatus
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.DisapprovedConfigListUtils.MobileConfigDisapprovedStatus

class ConfigurationStatusChecker(
    private val currentMobileConfiguration: CurrentMobileConfiguration
) {
    /**
     * Set anew by each checkConfiguration call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appVersionConfigurations: AppVersionConfigurations

    private fun resolveStatus(): ConfigurationStatus =
        when (getDisapprovedStatus()) {
            // A disapproval overrides any approval; the approved list then only decides whether
            // the reason is the OS or the device.
            MobileConfigDisapprovedStatus.DISAPPROVED -> when {
                // E.g. a model disapproved on OS 14 and approved for "10-15": 15.0.0 > 14.0.0, so
                // UNSUPPORTED_OS. With "10-13" no range ends above 14, so UNSUPPORTED_DEVICE.
                isApprovedVersion() -> ConfigurationStatus.UNSUPPORTED_OS
                else -> ConfigurationStatus.UNSUPPORTED_DEVICE
            }
            MobileConfigDisapprovedStatus.NOT_DISAPPROVED_HARDWARE,
            MobileConfigDisapprovedStatus.NOT_DISAPPROVED_OS -> when (getApprovedStatus()) {
                MobileConfigApprovedStatus.APPROVED -> ConfigurationStatus.SUPPORTED
                // The model is not in the approved list, so the manufacturer-level allowed list
                // decides between untested and unsupported.
                MobileConfigApprovedStatus.NOT_APPROVED_HARDWARE -> when (getAllowedStatus()) {
                    MobileConfigAllowedStatus.ALLOWED -> ConfigurationStatus.UNTESTED_DEVICE
                    MobileConfigAllowedStatus.NOT_ALLOWED_VENDOR -> ConfigurationStatus.UNSUPPORTED_DEVICE
                    MobileConfigAllowedStatus.NOT_ALLOWED_OS -> ConfigurationStatus.UNSUPPORTED_OS
                }
                // The model is approved but this OS is not: an allowed manufacturer and OS make it
                // UNTESTED_SOFTWARE, and any other outcome is reported as an OS problem.
                MobileConfigApprovedStatus.NOT_APPROVED_OS -> when (getAllowedStatus()) {
                    MobileConfigAllowedStatus.ALLOWED -> ConfigurationStatus.UNTESTED_SOFTWARE
                    MobileConfigAllowedStatus.NOT_ALLOWED_VENDOR,
                    MobileConfigAllowedStatus.NOT_ALLOWED_OS -> ConfigurationStatus.UNSUPPORTED_OS
                }
            }
        }

    private fun getDisapprovedStatus(): MobileConfigDisapprovedStatus =
        DisapprovedConfigListUtils.getDisapprovedStatus(
            disapprovedConfigList = appVersionConfigurations.disapprovedConfigList,
            deviceModel = currentMobileConfiguration.deviceModel,
            osVersion = currentMobileConfiguration.osVersion,
            buildId = currentMobileConfiguration.buildId
        )

    private fun getApprovedStatus(): MobileConfigApprovedStatus =
        ApprovedConfigListUtils.getApprovedStatus(
            approvedConfigList = appVersionConfigurations.approvedConfigList,
            deviceModel = currentMobileConfiguration.deviceModel,
            osVersion = currentMobileConfiguration.osVersion
        )

    private fun isApprovedVersion(): Boolean =
        ApprovedConfigListUtils.isApproved(
            approvedConfigList = appVersionConfigurations.approvedConfigList,
            deviceModel = currentMobileConfiguration.deviceModel,
            osVersion = currentMobileConfiguration.osVersion
        )

    private fun getAllowedStatus(): MobileConfigAllowedStatus =
        AllowedConfigListUtils.getAllowedStatus(
            allowedConfigList = appVersionConfigurations.allowedConfigList,
            deviceManufacturer = currentMobileConfiguration.deviceManufacturer,
            osVersion = currentMobileConfiguration.osVersion
        )

    fun checkConfiguration(mobileApprovedConfigurations: MobileApprovedConfigurations): ConfigurationStatus {
        // Selection must come first, because every status lookup reads this field.
        appVersionConfigurations = AppVersionConfigSelector
            .findAppVersionConfigurations(mobileApprovedConfigurations, currentMobileConfiguration.appVersion)
        return resolveStatus()
    }
}
