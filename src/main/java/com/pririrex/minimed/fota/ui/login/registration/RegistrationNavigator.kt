/*
 * Turns registration events into navigation. It shows the abandon dialog, whose callback goBack
 * returns to the root. It also calls showGlobalIfu and moves to country selection or
 * authentication through RegistrationDestinations. PDF links open through the injected
 * CustomTabOpener, which needs a context.
 */
package com.pririrex.minimed.fota.ui.login.registration

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog
import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction

class RegistrationNavigator(
    private val customTabLauncher: CustomTabOpener
) : IfuNavigator() {

    fun showAbandonDialog() = runWithNavigable {
        AbandonDialog.createAbandonDialog(requireNavigable()) { goBack() }
    }

    fun goBack() {
        navigateToRoot()
    }

    fun finish() = showGlobalIfu()

    fun openPdfLink(action: WebHandlerAction) {
        // When no context is available, the link is skipped without any error.
        context?.let {
            customTabLauncher.openUrl(it, action.uri)
        }
    }

    fun navigateToCountrySelection() = navigate(RegistrationDestinations.countrySelectionDestination())

    fun navigateToAuthentication() = navigate(RegistrationDestinations.authenticationDestination())
}
