/*
 * Turns training requests into navigation through IfuNavigator helpers: finishing the activity,
 * showing an abandon-update dialog, opening a specific or the global IFU, and moving to the
 * checklist or software-ready destination.
 */
package com.pririrex.minimed.fota.ui.preupdate.training

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.preupdate.dialog.AbandonUpdateDialog

class TrainingNavigator : IfuNavigator() {

    fun showConfirmation() = runWithNavigable {
        finishActivity()
    }

    /**
     * The first callback opens the global IFU and the trailing one moves to software-ready.
     */
    fun showReadyDialog() {
        AbandonUpdateDialog.create(
                requireNavigable(),
                { showGlobalIfu() }
        ) { navigateToSoftwareReady() }
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_720917)
    }

    fun navigateBack15() {
        showGlobalIfu()
    }

    fun navigateToChecklist() = navigate(
        TrainingDirections.toPreUpdateChecklist()
    )

    private fun navigateToSoftwareReady() = navigate(
        TrainingDirections.toSoftwareReady()
    )
}
