package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api

/**
 * Progress of a package upload to the pump.
 *
 * @property timestampMillis elapsed realtime of the event
 * @property bytesTotal size of the package
 * @property bytesUploaded bytes sent so far
 */
data class PumpFirmwareEvent(
    val timestampMillis: Long,
    val bytesTotal: Long,
    val bytesUploaded: Long
)
