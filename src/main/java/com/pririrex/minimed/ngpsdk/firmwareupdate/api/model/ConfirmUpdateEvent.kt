package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus

/**
 * A stage of the update confirmation on the pump; [status] is set when the stage is COMPLETED.
 */
data class ConfirmUpdateEvent(
    val stage: Stage,
    val status: UpdateConfirmationStatus? = null
) {

    enum class Stage {
        /** The pump checks the update before asking the user. */
        PUMP_INTERNAL_CHECK,

        /** The pump waits for the user to confirm the update. */
        USER_CONFIRMATION,

        /** The confirmation ended with [status]. */
        COMPLETED
    }
}
