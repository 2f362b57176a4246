package com.pririrex.minimed.ngpsdk.securesession.api

import com.pririrex.minimed.common.repository.Identity

/**
 * Represents the currently active secure session.
 *
 * @property sessionId The id of the secure session.
 * @property type The type of secure session such as [SecureSessionType.HATS] or [SecureSessionType.FOTA].
 * @property status The status of the secure session.
 */
@Identity(name = "4a8240a6-3078-40bb-9532-16913372c49c")
data class ActiveSecureSession(
    val sessionId: String,
    val type: SecureSessionType,
    val status: SecureSessionStatus
)
