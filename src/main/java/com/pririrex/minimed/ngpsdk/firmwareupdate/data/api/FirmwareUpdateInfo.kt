package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

/**
 * An object representing the firmware update information built from the package version returned by the Teneo API.
 *
 * @property newPackageVersion a new package version available
 * @property currentPackageVersion the current package version
 * @property needPrerequisites indicates whether additional prerequisites are needed before the update
 */
data class FirmwareUpdateInfo(
    val newPackageVersion: String,
    val currentPackageVersion: String,
    val needPrerequisites: Boolean
)
