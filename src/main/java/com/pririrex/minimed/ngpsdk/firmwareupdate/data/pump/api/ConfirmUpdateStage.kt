package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api

/**
 * Enum class that represents stages of the firmware update confirmation transaction
 */
enum class ConfirmUpdateStage {
    /** Confirm update has been requested */
    REQUESTED,

    /** Confirm Update has been successfully completed */
    CONFIRMED,
}
