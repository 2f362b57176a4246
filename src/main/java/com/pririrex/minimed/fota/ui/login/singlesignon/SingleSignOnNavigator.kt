/*
 * Routes the single sign-on screen: a dashboard request opens the security message, and abandoning
 * shows a dialog whose confirmation navigates back.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon

import com.pririrex.minimed.fota.ui.base.navigation.SecurityMessageNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog

class SingleSignOnNavigator : SecurityMessageNavigator() {

    fun navigateToDashboard() {
        launchSecurityMessage()
    }

    fun showAbandonDialog() {
        AbandonDialog.createAbandonDialog(
            navigable = requireNavigable(),
            onConfirm = { navigateBack() })
    }
}
