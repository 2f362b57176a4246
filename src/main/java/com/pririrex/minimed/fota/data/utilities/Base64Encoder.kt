package com.pririrex.minimed.fota.data.utilities

import android.util.Base64

/**
 * Class providing utility methods to encode/decode Base64 format.
 */
class Base64Encoder {

    /**
     * Returns a Base64 string representation of the input.
     *
     * @param data the input
     * @return Base64 string
     */
    fun encode(data: ByteArray): String {
        // NO_WRAP keeps the output on one line, with no line breaks every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    /**
     * Returns the decoded bytes of a Base64 string.
     *
     * @param data the Base64 string
     * @return the bytes
     */
    fun decode(data: String): ByteArray {
        // Malformed input throws IllegalArgumentException.
        return Base64.decode(data, Base64.NO_WRAP)
    }
}
