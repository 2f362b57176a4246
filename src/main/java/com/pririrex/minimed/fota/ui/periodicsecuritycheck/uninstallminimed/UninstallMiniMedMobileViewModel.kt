/*
 * Tracks whether the other app still counts as installed and gives the uninstall screen its
 * navigation. The check runs the use case's completable, setting installedState to false on
 * success and to true on error.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UninstallMiniMedMobileViewModel(
    private val navigator: UninstallMiniMedMobileNavigator,
    private val checkMiniMedMobileAppInstalledUseCase: UninstallMiniMedMobileUseCase
) : BaseViewModel2() {

    /**
     * Starts as true, so the fragment's button stays disabled until a check succeeds.
     */
    val installedState = MutableLiveData(true)

    fun checkMiniMedMobileAppInstalled() {
        launchCompletable(
            checkMiniMedMobileAppInstalledUseCase.uninstallMiniMed(),
            onSuccess = { installedState.value = false },
            onError = { installedState.value = true }
        )
    }

    fun openSecurityMessageGateway() {
        navigator.navigateToSecurityMessageGateway()
    }

    fun openIfu() {
        navigator.openIfu()
    }
}
