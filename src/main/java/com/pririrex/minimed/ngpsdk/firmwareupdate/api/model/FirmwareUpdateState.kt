package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * The operation the firmware update engine runs.
 */
enum class FirmwareUpdateState {
    /**
     * IDLE means that no operation runs; close() and initialize() both return the engine to it.
     */
    IDLE,
    CHECK_FOR_UPDATE,
    TRANSFER_PACKAGE,
    CHECK_TRANSFERRED_PACKAGE,
    CONFIRM_UPDATE,
    CHECK_INSTALLED_PACKAGE
}
