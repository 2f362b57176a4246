/*
 * Maps continue-on-pump actions to navigation: the help page, the select-pump error screen, the
 * popup asking if the update succeeded, and a back press that ends the activity.
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.installonpump.confirmsuccessfulupdate.ConfirmSuccessfulPumpUpdatePopup

class ContinueOnYourPumpNavigator : IfuNavigator() {

    fun onUpdateDone() {
        // Replaces the back-press behaviour so that going back finishes the activity.
        setOnBackPressedAction { finishActivity() }
    }

    fun navigateToIfu() {
        showIfuPage(IfuPage.PAGE_720917)
    }

    fun navigateToSelectPumpError() {
        navigate(ContinueOnYourPumpDirections.toSelectPumpError())
    }

    /**
     * Asks whether the pump update succeeded; yes goes to resuming insulin delivery and no goes to
     * the select-pump error screen.
     */
    fun showInstallError() {
        ConfirmSuccessfulPumpUpdatePopup.showConfirmSuccessfulPumpUpdate(
            navigable = requireNavigable(),
            onYes = ::navigateToResumeInsulin,
            onNo = ::navigateToSelectPumpError
        )
    }

    private fun navigateToResumeInsulin() = navigate(ContinueOnYourPumpDirections.toResumeInsulinDelivery())
}
