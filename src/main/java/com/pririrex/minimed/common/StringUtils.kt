/*
 * Null-safe emptiness checks; whitespace such as " " still counts as non-empty.
 */
package com.pririrex.minimed.common

object StringUtils {

    @JvmStatic
    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty()
    }

    @JvmStatic
    fun isNotNullOrEmpty(s: String?) = !isNullOrEmpty(s)
}
