/*
 * Turns the consent-needed screen's user events into navigator calls and keeps no state of its own
 * apart from the injected navigator.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class ConsentNeededViewModel(private val navigator: ConsentNeededNavigator) : BaseViewModel2() {

    fun onDataConsentClicked() {
        navigator.navigateToEditConsents()
    }

    fun onHomeClicked() {
        navigator.showAbandonDialog()
    }

    fun onBackRequested() {
        navigator.onBackClicked()
    }
}
