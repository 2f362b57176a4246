/*
 * Holds mutable settings for simulating a firmware update; download and install start disabled and
 * confirmation starts as CONFIRMED.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.simulation

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus

class SimulationSettings {
    var isDownloadEnabled: Boolean = false
    var isInstallEnabled: Boolean = false
    var confirmationStatus: UpdateConfirmationStatus = UpdateConfirmationStatus.CONFIRMED
    var firmwareVersion: String = "3.11.1001"

    companion object
}
