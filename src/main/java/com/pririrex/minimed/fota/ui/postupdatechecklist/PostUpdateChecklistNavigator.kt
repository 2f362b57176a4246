/*
 * Routes the checklist screen's navigation requests through IfuNavigator: finishing the activity,
 * showing the global IFU or its index page, and opening the unpair screen through
 * PostUpdateChecklistDirections.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

internal class PostUpdateChecklistNavigator : IfuNavigator() {

    fun onBackPressed() {
        runWithNavigable { finishActivity() }
    }

    fun onCloseClicked() {
        showGlobalIfu()
    }

    fun navigateToIfu() {
        showIfuPage(IfuPage.INDEX,)
    }

    fun navigateToUnpairScreen() {
        navigate(PostUpdateChecklistDirections.unpairUpdatedPumpAction())
    }
}
