/*
 * Handles the initial-instructions screen's actions, passing exit and IFU requests straight to the
 * navigator and chaining two use cases through the inherited execute when the user continues.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions

import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class InitialInstructionsViewModel(
    private val navigator: InitialInstructionsNavigator,
    private val checkMiniMedMobileAppInstalledUseCase: UninstallMiniMedMobileUseCase,
    private val allowMiniMedMobilePeriodicCheckUseCase: EnableMiniMedMobileCheckUseCase
) : BaseViewModel2() {

    fun exit() = navigator.exit()

    fun exitPairDevice() = navigator.navigateToExitPairDevice()

    fun showIfu() = navigator.showIfu()

    fun onContinue() {
        // The first callback moves on to enabling the periodic check; the second sends the user to
        // the uninstall screen instead.
        execute(checkMiniMedMobileAppInstalledUseCase.uninstallMiniMed(),
            { enablePeriodicCheckAndNavigate() },
            { navigator.navigateToUninstall() })
    }

    private fun enablePeriodicCheckAndNavigate() {
        // Both callbacks lead to the pairing instructions, so this step's outcome never changes
        // the destination.
        execute(allowMiniMedMobilePeriodicCheckUseCase.enablePeriodicCheck(),
            { navigator.navigateToPairingInstructions() },
            { navigator.navigateToPairingInstructions() })
    }

}
