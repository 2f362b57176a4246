/*
 * Turns the screen's four actions into navigation: support uses the exit direction of the
 * pair-device flow, IFU shows a fixed page, back pops one step, and next goes to pairing
 * instructions.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone

import com.pririrex.minimed.fota.ExitPairDeviceNavigation
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UnpairFromPhoneNavigator : IfuNavigator() {

    fun navigateToSupport() {
        navigate(ExitPairDeviceNavigation.exitPairDeviceFlow())
    }

    fun navigateToIfu() {
        showIfuPage(IfuPage.PAGE_617592)
    }

    fun goBack() {
        navigateUp()
    }

    fun navigateToPairingInstructions() {
        navigate(UnpairFromPhoneDirections.toPairingInstructions())
    }
}
