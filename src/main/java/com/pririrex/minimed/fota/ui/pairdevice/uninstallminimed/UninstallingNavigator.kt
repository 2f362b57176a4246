/*
 * Maps the uninstall screen's actions onto navigation: back ends the activity, support leaves the
 * pairing flow, one fixed IFU page opens, and Continue moves to pairing instructions.
 */
package com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ExitPairDeviceNavigation.Companion.exitPairDeviceFlow
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UninstallingNavigator : IfuNavigator() {

    fun onBackPressed() {
        // Back closes the whole activity instead of returning to a root screen, and only runs
        // inside runWithNavigable.
        runWithNavigable {
            finishActivity()
        }
    }

    fun navigateToSupport() {
        navigate(exitPairDeviceFlow())
    }

    fun navigateToIfu() {
        showIfuPage(IfuPage.PAGE_699543, false)
    }

    fun navigateToPairing() {
        navigate(UninstallDirections.createAction())
    }
}
