/*
 * Holds how many recovery attempts were made and when the last one happened, in milliseconds;
 * EMPTY means zero attempts and no recorded time (-1).
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

import com.pririrex.minimed.common.repository.Identity

@Identity(name = "c5bf1b67-50b4-4b3c-93cc-8efac235488e")
internal data class CommunicationRecoveryContext(val recoveryAttempts: Int, val lastRecoveryTimeMillis: Long) {

    internal companion object {
        const val LAST_RECOVERY_TIME_NONE = -1L

        @JvmField
        val EMPTY = CommunicationRecoveryContext(0, LAST_RECOVERY_TIME_NONE)
    }
}
