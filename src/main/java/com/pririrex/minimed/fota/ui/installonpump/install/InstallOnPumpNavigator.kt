/*
 * Carries out the install screen's navigation: finishing the activity, the abandon-update dialog,
 * IFU pages and the pump-on-home-screen popup that leads to checking the pump.
 */
package com.pririrex.minimed.fota.ui.installonpump.install

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.installonpump.pumponhomescreen.PumpOnHomeScreenPopup
import com.pririrex.minimed.fota.ui.preupdate.dialog.AbandonUpdateDialog

class InstallOnPumpNavigator : IfuNavigator() {

    fun onContinue() = runWithNavigable {
        finishActivity()
    }

    fun onPreUpdateCheck() = with(AbandonUpdateDialog) {
        create(requireNavigable(), ::showGlobalIfu) {}
    }

    fun onPumpInstallCheck() = with(PumpOnHomeScreenPopup) {
        // Navigation to the checking-pump destination happens only from the popup's callback, not
        // when the popup is shown.
        showPumpOnHomeScreen(requireNavigable()) { navigateToCheckingPump() }
    }

    fun onBack() = showGlobalIfu()

    fun showIfu() = showIfuPage(IfuPage.PAGE_720917)

    private fun navigateToCheckingPump() = navigate(InstallNavActions.toCheckingPump())
}
