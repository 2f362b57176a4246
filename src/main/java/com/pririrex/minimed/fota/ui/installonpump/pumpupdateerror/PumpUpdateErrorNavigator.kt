/*
 * Turns the pump update error screen's requests into calls on the inherited IfuNavigator helpers.
 * The continue path shows the confirm-successful-update popup, and its answer picks the
 * destination: yes leads to resuming insulin delivery, and no leads to selecting the pump error.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.installonpump.confirmsuccessfulupdate.ConfirmSuccessfulPumpUpdatePopup

internal class PumpUpdateErrorNavigator : IfuNavigator() {

    fun showNextStep() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun goBack() {
        navigateToRoot()
    }

    fun showErrorOptions() {
        ConfirmSuccessfulPumpUpdatePopup.showConfirmSuccessfulPumpUpdate(
            requireNavigable(),
            onYes = { navigateToResumeInsulinDelivery() },
            onNo = { navigateToSelectPumpError() }
        )
    }

    private fun navigateToResumeInsulinDelivery() {
        navigate(PumpUpdateErrorDirections.resumeInsulinDeliveryAction())
    }

    private fun navigateToSelectPumpError() {
        navigate(PumpUpdateErrorDirections.selectPumpErrorAction())
    }
}
