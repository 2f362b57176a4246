/*
 * Turns this screen's view-model requests into navigation. Help pages go through the IfuNavigator
 * helpers, moving forward returns to the navigation root, and the exit path builds a confirmation
 * dialog first.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.pairdevice.confirmationdialog.ConfirmationDialogFactory

class UnpairUpdatedPumpFromPhoneNavigator : IfuNavigator() {

    fun navigateUp4() {

        showGlobalIfu()
    }

    fun openIfu() {

        showIfuPage(
            page = IfuPage.PAGE_766204
        )
    }

    fun navigateForward() {

        navigateToRoot()
    }

    fun showExitConfirmation() {

        // The dialog is built on the current navigable. The lambda, not this method, makes the
        // move to the remove-updater destination.
        ConfirmationDialogFactory.createDialog(requireNavigable()) {
            navigateToRemoveUpdater()
        }
    }

    private fun navigateToRemoveUpdater() {
        navigate(
            directions = UnpairUpdatedPumpFromPhoneDirections.removeUpdaterAppAction()
        )
    }
}
