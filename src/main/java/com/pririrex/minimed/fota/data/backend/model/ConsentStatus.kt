package com.pririrex.minimed.fota.data.backend.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Consent Status.
 * <P>
 * It returns a result for consents (ACCEPTED, NEW_VERSION_AVAILABLE, REJECTED_SOME).
*/
@Identity(name = "a6fa6a11-9f56-46ca-9a2e-5b282e2cd07e")
enum class ConsentStatus {
    /**
     * Constant names may be stored or matched as strings, so renaming or reordering entries can
     * change results.
     */
    ACCEPTED,
    NEW_VERSION_AVAILABLE,
    REJECTED_SOME
}
