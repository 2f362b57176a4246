/*
 * Stored session state. UNDEFINED is the default when nothing is stored; the provider writes the
 * other two.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.temp

import com.pririrex.minimed.common.repository.Identity

/**
 * It holds secure session state.
 */
@Identity(name = "b366eb4d-b3f6-4f1f-8c37-c44c8a3244a1")
internal enum class SecureSessionState {
    UNDEFINED,
    ACQUIRED,
    RELEASED,
}
