package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * Result of a check for a firmware update.
 */
data class CheckForUpdateResult(
    val summary: CheckForUpdateSummary,
    val timestampMillis: Long,
    val updateInfo: FirmwareUpdateInfo? = null
)
