/*
 * Turns rollback-screen actions into navigation. Exit finishes the host activity, the help actions
 * open IFU pages, and the two buttons follow the actions from RollbackDestinations.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class RollbackNavigator : IfuNavigator() {

    // region Public Methods

    fun confirmExit() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun goBack() {
        // The toolbar's back action opens the global IFU instead of returning to an earlier
        // screen.
        showGlobalIfu()
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_057984)
    }

    fun navigateToDownloading() {
        navigate(RollbackDestinations.downloadingToPumpAction())
    }

    fun navigateToUpdateNotConfirmed() {
        navigate(RollbackDestinations.updateNotConfirmedAction())
    }

    // endregion
}
