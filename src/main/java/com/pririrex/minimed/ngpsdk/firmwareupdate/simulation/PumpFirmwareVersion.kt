/*
 * Wraps a firmware version string and encodes it to, and decodes it from, UTF-8 bytes with no
 * length prefix.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.simulation

internal data class PumpFirmwareVersion(val value: String) {
    fun toBytes(): ByteArray = value.toByteArray()

    companion object {
        @JvmStatic
        fun fromBytes(bytes: ByteArray): PumpFirmwareVersion {
            return PumpFirmwareVersion(String(bytes))
        }
    }
}
