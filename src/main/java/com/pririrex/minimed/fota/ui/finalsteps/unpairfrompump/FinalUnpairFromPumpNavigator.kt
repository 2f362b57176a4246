/*
 * Maps the unpair screen's actions to navigation: IFU pages, the updated-pump destination and
 * closing the host activity. Back shows the global IFU rather than popping the stack.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

internal class FinalUnpairFromPumpNavigator : IfuNavigator() {

    fun goBack() {
        showGlobalIfu()
    }

    fun openIfuPage() {
        showIfuPage(IfuPage.INDEX)
    }

    fun openUpdatedPumpScreen() {
        navigate(FinalUnpairFromPumpDirections.toUpdatedPumpFromPhone())
    }

    fun closeAfterConfirmation() {
        runWithNavigable {
            finishActivity()
        }
    }
}
