/*
 * Turns the instruction screen's actions into navigation: finishing the host activity, leaving the
 * pair-device flow, opening a fixed IFU page, or moving to pump type selection.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ExitPairDeviceNavigation
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class PairingToPumpNavigator : IfuNavigator() {

    fun goBackToPairing() {
        runWithNavigable { finishActivity() }
    }

    fun goToNextStep() {
        // Leaves the whole pair-device flow instead of moving to another screen within it.
        navigate(ExitPairDeviceNavigation.exitPairDeviceFlow())
    }

    fun showIfu() {
        showIfuPage(IfuPage.PAGE_617592)
    }

    fun goToPumpTypeSelection() {
        navigate(PairingToPumpInstructionsDirections.toPumpTypeSelection())
    }
}
