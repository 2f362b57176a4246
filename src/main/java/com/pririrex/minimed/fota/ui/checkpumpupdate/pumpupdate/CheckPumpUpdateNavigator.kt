package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

/**
 * Navigation destinations for the "Check Pump Update" screen.
 */
class CheckPumpUpdateNavigator : IfuNavigator() {

    /**
     * Finish feature when navigate back.
     */
    fun onBackClick() {
        // Finishing the activity ends the whole feature instead of popping a single screen.
        runWithNavigable { finishActivity() }
    }

    /**
     * Navigate to "Update Check Feature" screen.
     */
    fun navigateToUpdateCheck() {
        navigate(CheckPumpUpdateDirections.updateCheckDestination())
    }

    /**
     * Open global IFU when continue button is clicked.
     */
    fun onContinueClick() {
        showGlobalIfu()
    }

    /**
     * Open the IFU page of the Pump Update feature.
     */
    fun navigateToIfu() {
        // The fixed IFU page shown for this feature. Change it together with the IFU content.
        showIfuPage(IfuPage.PAGE_717275)
    }
}
