/*
 * A thin view model that forwards each screen action unchanged to PairingToPumpNavigator and keeps
 * no state of its own.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class PairingToPumpInstructionsViewModel(private val navigator: PairingToPumpNavigator) : BaseViewModel2() {

    fun goBackToPairing() {
        navigator.goBackToPairing()
    }

    fun goToNextStep() {
        navigator.goToNextStep()
    }

    fun showIfu() {
        navigator.showIfu()
    }

    fun goToPumpTypeSelection() {
        navigator.goToPumpTypeSelection()
    }
}
