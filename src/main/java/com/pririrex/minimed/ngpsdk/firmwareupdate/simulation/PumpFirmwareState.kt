/*
 * Lists the firmware states; their ordinal order is the byte encoding PumpFirmwareStatus uses.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.simulation

internal enum class PumpFirmwareState {

    INSTALLED,
    DOWNLOADING,
    DOWNLOADED

}
