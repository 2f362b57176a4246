/*
 * Holds no state. Each public method passes one fragment event to a single call on the injected
 * navigator and adds no checks or side effects of its own.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UnpairUpdatedPumpFromPhoneViewModel(private val navigator: UnpairUpdatedPumpFromPhoneNavigator) :
    BaseViewModel2() {

    fun onBackClicked() {

        navigator.navigateUp4()
    }

    fun onInfoClicked() {

        navigator.openIfu()
    }

    fun onContinueClicked() {

        navigator.navigateForward()
    }

    fun onCancelClicked() {

        navigator.showExitConfirmation()
    }
}
