package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Result of the check of a package transferred to the pump.
 */
@Identity(name = "4061c6fc-2426-4eaa-98a0-50b1c84a2acb")
data class CheckTransferredPackageResult(
    val summary: CheckTransferredPackageSummary,
    val timestampMillis: Long
)
