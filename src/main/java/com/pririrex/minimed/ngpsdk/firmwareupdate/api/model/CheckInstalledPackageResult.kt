package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Result of the check of the package installed on the pump.
 */
@Identity(name = "7013b197-5178-410d-b0f2-7cd2a2fc00d6")
data class CheckInstalledPackageResult(
    val summary: CheckInstalledPackageSummary,
    val timestampMillis: Long
)
