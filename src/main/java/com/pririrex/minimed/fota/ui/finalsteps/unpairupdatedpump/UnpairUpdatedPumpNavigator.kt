/*
 * Turns view-model requests into navigation. Help content goes through the IfuNavigator helpers,
 * the forward move uses the directions class, and finishActivity is only reached inside the block
 * handed to runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UnpairUpdatedPumpNavigator : IfuNavigator() {

    fun navigateUp3() {

        showGlobalIfu()
    }

    fun openIfu() {

        showIfuPage(
            page = IfuPage.PAGE_766204
        )
    }

    fun navigateToUnpairFromPump() {
        navigate(
            directions = UnpairUpdatedPumpDirections.navigateToUnpairFromPumpAction()
        )
    }

    fun showExitConfirmation() {

        runWithNavigable {
            finishActivity()
        }
    }
}
