package com.pririrex.minimed.ngpsdk.securesession.api

/**
 * The device token issued for a secure session.
 */
data class SecureSessionToken(val value: String)
