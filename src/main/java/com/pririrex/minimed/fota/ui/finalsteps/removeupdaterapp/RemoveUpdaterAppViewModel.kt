/*
 * Forwards each of the uninstall-updater screen's actions to RemoveUpdaterAppNavigator and runs
 * the use case that disables the periodic check.
 */
package com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp

import com.pririrex.minimed.fota.bl.uninstallminimed.DisableMiniMedMobileCheckUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class RemoveUpdaterAppViewModel(
        private val navigator: RemoveUpdaterAppNavigator,
        private val forbidMiniMedMobilePeriodicCheckUseCase: DisableMiniMedMobileCheckUseCase
) : BaseViewModel2() {

    /**
     * Each method returns the navigator call's result directly, with no state or checks of its
     * own.
     */
    fun goBack() = navigator.goBack()

    fun openIfuPage() = navigator.openIfuPage()

    fun showRemovePrompt() = navigator.showRemovePrompt()

    fun openPlayStore() = navigator.openPlayStore()

    /**
     * Forbids the companion app's periodic check for updates
     */
    fun checkPeriodicCheckForbidden() {
        // runUseCase gets disablePeriodicCheck()'s result with an empty callback, so no later step
        // is tied to its completion.
        runUseCase(forbidMiniMedMobilePeriodicCheckUseCase.disablePeriodicCheck()) { }
    }

}
