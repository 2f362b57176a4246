/*
 * Lists the pairing screen's states, each mapped to one container view.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

enum class PairingInstructionsState {
    CONTENT,
    SAKE_RETRIEVE,
    SAKE_RETRIEVE_ERROR,
    PUMP_PAIRING,
    PUMP_PAIRING_ERROR,
}
