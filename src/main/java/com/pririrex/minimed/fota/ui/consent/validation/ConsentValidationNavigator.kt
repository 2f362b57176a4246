/*
 * Turns the consent screen's outcomes into navigation: back finishes the activity, finishing the
 * flow shows the global IFU, or it moves to the consent-needed destination.
 */
package com.pririrex.minimed.fota.ui.consent.validation

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

internal class ConsentValidationNavigator : IfuNavigator() {
    fun onBackRequested() {
        runWithNavigable { finishActivity() }
    }

    fun finishFlow() {
        showGlobalIfu()
    }

    fun navigateToConsentNeeded() {
        navigate(ConsentValidationDirections.getConsentNeeded())
    }
}
