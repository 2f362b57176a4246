/*
 * Maps actions on the pairing success screen to IfuNavigator calls: back finishes the activity,
 * next shows the global IFU, and the other actions open a fixed IFU page, the pump update check,
 * the exit destination or the root.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess

import com.pririrex.minimed.fota.ExitPairDeviceNavigation
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class PairingSuccessController : IfuNavigator() {

    fun onBackPressed() = runWithNavigable {
        finishActivity()
    }

    fun goToNextScreen() {
        showGlobalIfu()
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_617592)
    }

    fun openCheckPumpUpdate() {
        navigate(PairingSuccessDirections.getCheckPumpUpdate())
    }

    fun openDashboard() {
        navigate(ExitPairDeviceNavigation.exitPairDeviceFlow())
    }

    fun closeFlow() {
        navigateToRoot()
    }
}
