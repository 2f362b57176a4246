/*
 * Maps the pump type screen's actions onto navigation: closing returns to the root, support leaves
 * the pairing flow, the IFU button opens one fixed page, and Next moves on to unpairing.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ExitPairDeviceNavigation.Companion.exitPairDeviceFlow
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class PumpTypeSelectionNavigator : IfuNavigator() {

    fun onBackPressed() {
        // Unlike the other methods here, closing on back runs only inside runWithNavigable.
        runWithNavigable {
            closeFlow()
        }
    }

    fun closeFlow() {
        navigateToRoot()
    }

    fun navigateToSupport() {
        navigate(exitPairDeviceFlow())
    }

    fun navigateToIfu() {
        showIfuPage(IfuPage.PAGE_700457)
    }

    fun navigateToUnpairFromPump() {
        navigate(PumpTypeSelectionDirections.createAction())
    }
}
