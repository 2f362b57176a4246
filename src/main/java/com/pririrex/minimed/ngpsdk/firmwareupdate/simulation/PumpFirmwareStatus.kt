/*
 * Converts a firmware state and version to one byte array and back. The layout is a single state
 * byte followed by the version's bytes.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.simulation

internal data class PumpFirmwareStatus(
    val state: PumpFirmwareState,
    val version: PumpFirmwareVersion
) {
    fun toBytes(): ByteArray = byteArrayOf()
        .plus(state.ordinal.toByte())
        .plus(version.toBytes())

    companion object {
        @JvmStatic
        fun fromBytes(bytes: ByteArray): PumpFirmwareStatus {
            // The first byte selects an enum ordinal, so byte 1 gives DOWNLOADING; an empty array
            // or an out-of-range byte throws.
            val state = PumpFirmwareState.values()[bytes[0].toInt()]

            val version = PumpFirmwareVersion.fromBytes(
                bytes.copyOfRange(1, bytes.size)
            )

            return PumpFirmwareStatus(state, version)
        }
    }
}
