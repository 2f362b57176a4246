package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model

/**
 * Represents version of application interface to the device.
 *
 * Version components are encoded like this (as 3 digit hexadecimal number):
 * - Major: range 0-99, takes first 2 hex digits (while these “digits” are actually stored as single byte)
 * - Minor: range 0-9, takes middle hex digit (4 bits)
 * - SubMinor: range 0-9, takes last hex digit (4 bits).
 */
data class InterfaceVersion(val major: Int, val minor: Int, val subMinor: Int) {
    /**
     * Helpers for comparing versions and decoding the packed integer form described above.
     */
    companion object {
        /**
         * Compares 2 InterfaceVersions for major,minor only and excludes subMinor part from comparison.
         * Returns true if major and minor are equal.
         */
        fun isSameMajorMinor(first: InterfaceVersion, second: InterfaceVersion): Boolean =
            first.major == second.major && first.minor == second.minor

        /**
         * Parses a 3 digit hex version into version components.
         *
         * @param version a 3 digit hex version
         */
        fun fromInt(version: Int) =
            InterfaceVersion(major = (version shr 8) and 0xFF, minor = (version shr 4) and 0xF, subMinor = (version and 0xF))
    }

    /**
     * Checks if version components are in valid range
     */
    fun isValid() = (major in 0..99) && (minor in 0..9) && (subMinor in 0..9)
}
