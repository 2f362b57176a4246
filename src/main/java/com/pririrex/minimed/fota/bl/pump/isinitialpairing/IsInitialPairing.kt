package com.pririrex.minimed.fota.bl.pump.isinitialpairing

import com.pririrex.minimed.common.repository.Identity

/**
 * Identity class for storing boolean value indicating if this is initial pump association.
 */
@Identity(name = "eb4c7ffc-fdcc-4c7d-a39c-d5f69f345de8")
enum class IsInitialPairing {
    /**
     * Stored as an enum rather than a Boolean so it can be an identity-annotated repository value.
     */
    TRUE,
    FALSE,
}
