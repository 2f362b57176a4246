/*
 * Maps success-screen actions to navigation. Exit finishes the host activity, back opens the
 * global IFU, help opens one specific IFU page, and next follows the final-steps action.
 */
package com.pririrex.minimed.fota.ui.postupdate.success

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class SuccessNavigator : IfuNavigator() {

    // region Public Methods

    fun confirmExit() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun goBack() {
        showGlobalIfu()
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_070097990A)
    }

    fun navigateToFinalSteps() {
        navigate(SuccessDestinations.finalStepsAction())
    }

    // endregion
}
