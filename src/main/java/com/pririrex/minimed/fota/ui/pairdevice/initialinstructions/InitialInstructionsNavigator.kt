/*
 * Turns the initial-instructions screen's requests into navigation: finishing the activity,
 * following the exit, uninstall or pairing actions from InitialInstructionsDirections, or opening
 * a fixed IFU page through the inherited IfuNavigator support.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class InitialInstructionsNavigator : IfuNavigator() {

    /**
     * Exit the pairing flow.
     */
    fun exit() = runWithNavigable { finishActivity() }

    /**
     * exit pair device flow
     */
    fun navigateToExitPairDevice() {
        navigate(InitialInstructionsDirections.exitPairDevice())
    }

    /**
     * Show the IFU document.
     */
    fun showIfu() {
        showIfuPage(IfuPage.PAGE_5949)
    }

    fun navigateToUninstall() {
        navigate(InitialInstructionsDirections.miniMedMobileUninstalling())
    }

    fun navigateToPairingInstructions() {
        navigate(InitialInstructionsDirections.pairingToPumpInitialInstructions())
    }
}
