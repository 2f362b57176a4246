/*
 * Turns license screen choices into navigation and dialogs: consent validation, the agreement
 * popup, the abandon dialog, finishing the activity, or calling showGlobalIfu.
 */
package com.pririrex.minimed.fota.ui.login.eula

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog

class EulaNavigator : IfuNavigator() {

    fun navigateToConsentValidation() = navigate(EulaDirections.consentValidationAction())

    fun showAgreementDialog(agreeFunction: () -> Unit) {
        // Log out in the agreement popup leads to goBack.
        EulaDialogs.showAgreementDialog(requireNavigable(), agreeFunction) { goBack() }
    }

    fun showExitDialog() = runWithNavigable { finishActivity() }

    fun showAbandonDialog() {
        AbandonDialog.createAbandonDialog(requireNavigable()) { goBack() }
    }

    fun goBack() {
        showGlobalIfu()
    }
}
