/*
 * Encodes bytes as standard Base64 text with padding and no line breaks.
 */
package com.pririrex.applogs.utils

import java.util.Base64

object Base64Encoder {
    fun encode(byteArray: ByteArray): String {
        return Base64.getEncoder().encodeToString(byteArray)
    }
}
