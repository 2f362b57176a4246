/*
 * Performs the navigation steps that country selection needs. It can show an abandon dialog whose
 * callback navigates up, leave through the global IFU screen, or move on to registration or
 * authentication.
 */
package com.pririrex.minimed.fota.ui.login.countryselection

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.abandondialog.AbandonDialog

class CountrySelectionNavigator : IfuNavigator() {

    fun showAbandonDialog() {
        runWithNavigable {
            AbandonDialog.createAbandonDialog(requireNavigable()) { goBack() }
        }
    }

    fun goBack() {
        navigateUp()
    }

    fun closeFlow() {
        showGlobalIfu()
    }

    fun navigateToRegistration() {
        navigate(CountrySelectionDestinations.registration)
    }

    fun navigateToAuthentication() {
        navigate(CountrySelectionDestinations.authentication)
    }
}
