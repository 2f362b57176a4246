/*
 * Enum of the two periodic check states, ACTIVE and IDLE, stored as one identity value.
 */
package com.pririrex.minimed.fota.data.minimedmobile

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "a9086e1b-85e2-41d5-9794-0ac06e4fb5f6")
internal enum class MiniMedMobilePeriodicCheckState {
    ACTIVE, IDLE
}
