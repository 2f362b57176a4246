/*
 * Pairs an update path descriptor with its update description so the two travel as one value.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "c962bbee-486a-47e9-9a13-8b798a16af1f")
data class FirmwareUpdateMetadata(
    val updatePathDescriptor: UpdatePathDescriptor,
    val updateDescription: UpdateDescription
)
