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
        // Its callers use it to stop the background processes: the running operation is stopped
        // and the engine goes back to IDLE.
        firmwareUpdateEngine.close()
    }
}
