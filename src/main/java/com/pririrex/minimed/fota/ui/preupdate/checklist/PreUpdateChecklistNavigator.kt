package com.pririrex.minimed.fota.ui.preupdate.checklist

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.preupdate.dialog.AbandonUpdateDialog

/**
 * The Navigator responsible for logic of pre-update screen navigation.
 * It shows the abandon update dialog and IFU pages and navigates to the next screens.
 */
class PreUpdateChecklistNavigator : IfuNavigator() {

    /**
     * Show the pop-up to notify that the firmware update will be abandoned.
     */
    fun showAbandonUpdateDialog() {
        // The dialog's positive button is Cancel, which goes to the software-ready screen; only
        // the negative button exits the update.
        AbandonUpdateDialog.create(
            requireNavigable(),
            { exitUpdate() },
            { navigateToSoftwareReady() }
        )
    }

    /**
     * Despite its name, this finishes the hosting activity through the navigable.
     */
    fun showIfuFlow() = runWithNavigable { finishActivity() }

    /**
     * Shows the [IfuPage.PAGE_720917] IFU page.
     */
    fun navigateToIfuPage() = showIfuPage(IfuPage.PAGE_720917)

    /**
     * Exiting the update shows the global IFU rather than popping the back stack.
     */
    fun exitUpdate() = showGlobalIfu()

    /**
     * Navigates to the install-on-pump screen.
     */
    fun navigateToInstallOnPump() = navigate(
        PreUpdateChecklistScreens.installOnPumpAction()
    )


    private fun navigateToSoftwareReady() = navigate(
        PreUpdateChecklistScreens.softwareReadyAction()
    )

}
