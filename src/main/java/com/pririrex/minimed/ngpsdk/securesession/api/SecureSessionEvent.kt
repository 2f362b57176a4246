package com.pririrex.minimed.ngpsdk.securesession.api

/**
 * An open secure session, identified by the server's session identifier.
 */
data class SecureSessionEvent(val identifier: String)
