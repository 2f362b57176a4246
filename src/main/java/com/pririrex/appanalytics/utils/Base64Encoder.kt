package com.pririrex.appanalytics.utils

import java.util.Base64

/**
 * A utility class which encodes ByteArray into a String using Base64 encoding standard
 */
object Base64Encoder {
    /**
     * Standard alphabet with padding and no line breaks.
     */
    fun encode(bytes: ByteArray): String {
        return Base64.getEncoder().encodeToString(bytes)
    }
}
