package com.pririrex.minimed.common

/**
 * Example: concat([1, 2], [3]) gives [1, 2, 3]; neither input changes.
 */
object ByteArrays {

    /**
     * A new array holding the first array's bytes followed by the second's.
     */
    @JvmStatic
    fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}
