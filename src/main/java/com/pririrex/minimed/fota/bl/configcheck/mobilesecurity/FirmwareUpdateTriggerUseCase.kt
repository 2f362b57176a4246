package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl

/**
 * Use case for triggering the firmware update engine.
 *
 * @property firmwareUpdateEngine The firmware update engine instance that is triggered.
 */
class FirmwareUpdateTriggerUseCase(
    private val firmwareUpdateEngine: FirmwareUpdateControl
) {

    /**
     * Triggers the firmware update process by invoking the [firmwareUpdateEngine].
     */
    fun runFirmwareUpdate() {
        // This starts the connectivity check, not the update directly; whatever happens after it
        // is up to the FirmwareUpdateControl implementation.
        firmwareUpdateEngine.startConnectivityCheck()
    }
}
