/*
 * Stored record of a target firmware version and its optional description URL.
 */
package com.pririrex.minimed.fota.bl.metadata.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "a83f7a2d-ed7c-475d-97dc-65ba0e653787")
data class FirmwareUpdateVersionsInfo(
    val firmwareVersion: String,
    val descriptionUrl: String?
)
