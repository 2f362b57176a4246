/*
 * Turns authentication outcomes into navigation. EULA, invalid account type and unsupported
 * country go through AuthenticationDestinations, start shows the global IFU, fallback returns to
 * the root, and showLeaveConfirmation finishes the activity.
 */
package com.pririrex.minimed.fota.ui.login.authentication

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class AuthenticationNavigator : IfuNavigator() {
    fun navigateToStart() {
        showGlobalIfu()
    }

    fun navigateToEula() {
        navigate(AuthenticationDestinations.eulaDestination)
    }

    fun navigateToInvalidAccountType() {
        navigate(AuthenticationDestinations.invalidAccountTypeDestination)
    }

    fun navigateToFallback() {
        navigateToRoot()
    }

    fun showLeaveConfirmation() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun navigateToUnsupportedCountry() {
        navigate(AuthenticationDestinations.unsupportedCountryDestination)
    }
}
