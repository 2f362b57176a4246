package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

import com.pririrex.minimed.common.repository.Identity
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus

/**
 * A stage of the update confirmation on the pump; [status] is set when the stage is COMPLETED.
 */
data class ConfirmUpdateEvent(
    val stage: Stage,
    val status: UpdateConfirmationStatus? = null
) {

    /**
     * An event built without a status keeps the default null, as the first two stages do; only
     * COMPLETED is documented to carry one.
     */
    @Identity(name = "ec5e57d7-12f2-4cfb-abf0-d5d3ed77bcaf")
    enum class Stage {
        /** The pump checks the update before asking the user. */
        PUMP_INTERNAL_CHECK,

        /** The pump waits for the user to confirm the update. */
        USER_CONFIRMATION,

        /** The confirmation ended with [status]. */
        COMPLETED
    }
}
