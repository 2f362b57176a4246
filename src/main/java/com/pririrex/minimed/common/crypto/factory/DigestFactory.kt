/*
 * Returns a new SHA-256 MessageDigest on each call, so callers never share one digest's running
 * state.
 */
package com.pririrex.minimed.common.crypto.factory

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

open class DigestFactory {

    @Throws(NoSuchAlgorithmException::class)
    open fun newSha256Digest(): MessageDigest {
        return MessageDigest.getInstance("SHA-256")
    }
}
