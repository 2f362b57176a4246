package com.pririrex.minimed.ngpsdk.firmwareupdate.api.model

/**
 * Whether the phone's connectivity allows the package work to go on.
 */
enum class ConnectivityState {
    /**
     * READY is the only value that allows the work; NO_CONNECTIVITY blocks it.
     */
    READY,
    NO_CONNECTIVITY
}
