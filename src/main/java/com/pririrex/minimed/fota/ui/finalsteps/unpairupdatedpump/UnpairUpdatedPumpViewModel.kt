/*
 * Holds no state. Each public method passes one fragment event to a single call on the injected
 * navigator and adds no checks or side effects of its own.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UnpairUpdatedPumpViewModel(private val navigator: UnpairUpdatedPumpNavigator) :
    BaseViewModel2() {

    fun onBackClicked() {

        navigator.navigateUp3()
    }

    fun onInfoClicked() {

        navigator.openIfu()
    }

    fun onContinueClicked() {

        navigator.navigateToUnpairFromPump()
    }

    fun onCancelClicked() {

        navigator.showExitConfirmation()
    }
}
