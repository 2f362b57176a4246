/*
 * Three-part version ordered by major, then minor, then patch, so that VersionUtils can build
 * ranges of it.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

internal data class NumericVersion(
    private val major: Int,
    private val minor: Int,
    private val patch: Int,
) : Comparable<NumericVersion> {

    /**
     * E.g. 1.9.0 against 1.10.0: the majors are equal and 9 < 10, so the result is -1. Any case
     * that is neither equal nor smaller returns 1.
     */
    fun compareVersions(other: NumericVersion): Int =
        when {
            this == other -> 0
            major < other.major -> -1
            major == other.major && minor < other.minor -> -1
            major == other.major && minor == other.minor && patch < other.patch -> -1
            else -> 1
        }

    override fun compareTo(other: NumericVersion): Int = compareVersions(other)
}
