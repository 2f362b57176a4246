/*
 * Backs the About screen with three LiveData fields that the fragment observes, and forwards every
 * click to AboutNavigator. loadData fills both version texts synchronously, then subscribes to the
 * login state, which decides whether the buttons are enabled.
 */
package com.pririrex.minimed.fota.ui.about

import androidx.lifecycle.MutableLiveData
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.misc.UdiProvider
import com.pririrex.minimed.fota.bl.storage.DeviceRepository
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class AboutViewModel(
    private val navigator: AboutNavigator,
    private val isLoginCompletedUseCase: IsLoginCompletedUseCase,
    private val getUdiVersionUseCase: UdiProvider,
    private val getAppVersionUseCase: DeviceRepository
) : BaseViewModel2() {

    val appVersionText = MutableLiveData<CharSequence>()
    val udiVersionText = MutableLiveData<CharSequence>()
    /**
     * The initial false keeps the buttons disabled until the login subscription emits.
     */
    val buttonsEnabled = MutableLiveData(false)

    fun loadData() {
        loadAppVersion()
        loadUdiVersion()
        observeLoginState()
    }

    private fun loadAppVersion() {
        // The text shown as the app version is the repository's environmentName.
        appVersionText.value = getAppVersionUseCase.environmentName
    }

    private fun loadUdiVersion() {
        udiVersionText.value = getUdiVersionUseCase.getUdi()
    }

    private fun observeLoginState() {
        // Only a Result.Success whose data is true maps to true, and any other result yields
        // false. Non-Boolean data in a Success throws ClassCastException. postValue lets the
        // emission arrive from any thread.
        isLoginCompletedUseCase().map { it is Result.Success<*> && it.data as Boolean }.subscribe {
            buttonsEnabled.postValue(it)
        }
    }

    fun onBackClick() = navigator.goBackWithCallback()

    fun onCloseClick() = navigator.closeScreen()

    fun onNavigateUpClick() = navigator.openUserGuide()

    fun onEulaClick() = navigator.navigateToEula()

    fun onAcknowledgementsClick() = navigator.navigateToAcknowledgements()

    fun onMyAccountClick() = navigator.navigateToMyAccount()

    fun onIfuClick() = navigator.navigateToIfu()

    fun onDiagnosticLogsClick() = navigator.navigateToDiagnosticLogs()

}
