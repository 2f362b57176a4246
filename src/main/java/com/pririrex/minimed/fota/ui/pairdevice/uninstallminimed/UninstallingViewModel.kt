/*
 * Exposes whether the app is still reported installed and routes screen events to the navigator.
 * checkInstalled turns the uninstall use case's completion or error into installedState, which the
 * fragment observes to enable Continue. Continue enables the periodic check and then always
 * navigates to pairing.
 */
package com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UninstallingViewModel (
    private val navigator: UninstallingNavigator,
    private val checkMiniMedMobileAppInstalledUseCase: UninstallMiniMedMobileUseCase,
    private val allowMiniMedMobilePeriodicCheckUseCase: EnableMiniMedMobileCheckUseCase
) : BaseViewModel2() {

    /**
     * Stays null until the first check finishes; false means the use case completed, true means it
     * reported an error.
     */
    val installedState: MutableLiveData<Boolean?> = MutableLiveData()

    fun checkInstalled() {
        // Each call overwrites installedState, so the latest check decides the button's state.
        checkMiniMedMobileAppInstalledUseCase
            .uninstallMiniMed()
            .subscribeCompletable(
                onRxCompletion = { installedState.value = false },
                onError = { installedState.value = true }
            )
    }

    fun onBackPressed() {
        navigator.onBackPressed()
    }

    fun onSupportClicked() {
        navigator.navigateToSupport()
    }

    fun onIfuClicked() {
        navigator.navigateToIfu()
    }

    fun onContinueClicked() {

        // Navigation to pairing happens on both completion and error, so a failed enable never
        // keeps the user on this screen.
        allowMiniMedMobilePeriodicCheckUseCase
            .enablePeriodicCheck()
            .subscribeCompletable(
                onRxCompletion = { navigator.navigateToPairing() },
                onError = { navigator.navigateToPairing() }
            )
    }
}
