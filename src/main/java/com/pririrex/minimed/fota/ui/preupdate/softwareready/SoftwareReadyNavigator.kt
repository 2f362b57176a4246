/*
 * Carries out the software-ready screen's navigation: finishing the activity, showing the
 * abandon-update dialog, opening a fixed IFU page, or moving to training or the pre-update
 * checklist.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.preupdate.dialog.AbandonUpdateDialog

class SoftwareReadyNavigator : IfuNavigator() {
    fun confirmAndProceed() {
        runWithNavigable { finishActivity() }
    }

    fun startPreUpdateFlow() {
        // The dialog's first callback shows the global IFU; the second does nothing.
        AbandonUpdateDialog.create(requireNavigable(), { showGlobalIfu() }, { })
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_720917)
    }

    fun navigateToTraining() {
        navigate(SoftwareReadyDestinations.toTraining())
    }

    fun navigateToPreUpdateChecklist() {
        navigate(SoftwareReadyDestinations.toPreUpdateChecklist())
    }
}
