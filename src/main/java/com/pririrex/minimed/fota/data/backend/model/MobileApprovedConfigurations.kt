/*
 * Holds a list of app version configurations together with the Date recorded in dateLoaded.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity
import java.util.Date

@Identity(name = "e45e8166-859d-4805-979f-fabb118fe066")
data class MobileApprovedConfigurations(
    val appVersionConfigurations: List<AppVersionConfigurations>,
    val dateLoaded: Date
)
