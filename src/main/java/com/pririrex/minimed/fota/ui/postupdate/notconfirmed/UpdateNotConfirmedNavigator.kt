/*
 * Maps the not-confirmed screen's actions to navigation. retry finishes the hosting activity
 * through runWithNavigable, goHome shows the global IFU, openIfu shows one IFU page, and
 * openRestoringConnection follows a direction action.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UpdateNotConfirmedNavigator : IfuNavigator() {

    fun retry() {
        runWithNavigable { finishActivity() }
    }

    fun goHome() {
        showGlobalIfu()
    }

    fun openIfu() {
        showIfuPage(IfuPage.PAGE_057984)
    }

    fun openRestoringConnection() {
        navigate(directions = UpdateNotConfirmedDirections.restoringConnection())
    }
}
