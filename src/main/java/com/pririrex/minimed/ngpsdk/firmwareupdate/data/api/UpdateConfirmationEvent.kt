package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

/**
 * An object representing an update confirmation event received from the pump during the confirmation process.
 *
 * @property type event type
 * @property status confirmation status. It's not null when [type] is [Type.COMPLETED].
 */
data class UpdateConfirmationEvent(
    val type: Type,
    val status: UpdateConfirmationStatus? = null
) {

    /**
     * REQUESTED carries no status; COMPLETED carries the final confirmation status.
     */
    enum class Type {
        REQUESTED,
        COMPLETED
    }

}
