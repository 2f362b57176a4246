/*
 * Performs the consent-needed screen's navigation: it can finish the activity, ask before
 * abandoning through a dialog, or move on to consent editing.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog

class ConsentNeededNavigator : IfuNavigator() {

    fun onBackClicked() {
        runWithNavigable { finishActivity() }
    }

    fun showAbandonDialog() {
        // The lambda given to the dialog shows the global IFU, and the dialog decides when it
        // runs.
        AbandonDialog.createAbandonDialog(requireNavigable()) { showGlobalIfu() }
    }

    fun navigateToEditConsents() {
        navigate(ConsentNeededDirections.toEditConsents())
    }
}
