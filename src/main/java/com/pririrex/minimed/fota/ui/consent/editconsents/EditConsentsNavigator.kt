/*
 * Carries out consent editing navigation. External links open in a custom tab, leaving goes
 * through the abandon dialog or straight to the global IFU, and completion moves on to consent
 * validation.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog
import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction

class EditConsentsNavigator(private val customTabLauncher: CustomTabOpener) : IfuNavigator() {

    fun onBackClicked() {
        runWithNavigable { showAbandonDialog() }
    }

    fun openUrl(action: WebHandlerAction) {
        // When no context is available, the link is not opened and nothing is reported.
        context?.let {
            customTabLauncher.openUrl(it, action.uri)
        }
    }

    fun showAbandonDialog() {
        AbandonDialog.createAbandonDialog(requireNavigable()) { showGlobalIfu() }
    }

    fun onCloseClicked() {
        showGlobalIfu()
    }

    fun navigateToConsentValidation() {
        navigate(EditConsentsDirections.toConsentValidation())
    }
}
