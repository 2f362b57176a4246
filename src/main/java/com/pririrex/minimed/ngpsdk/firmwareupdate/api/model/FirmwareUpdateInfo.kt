package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * The update offered to the pump.
 *
 * @property newPackageVersion the package version offered
 * @property currentPackageVersion the package version on the pump
 * @property needPrerequisites whether prerequisites are needed before the update
 */
data class FirmwareUpdateInfo(
    val newPackageVersion: String,
    val currentPackageVersion: String,
    val needPrerequisites: Boolean
)
