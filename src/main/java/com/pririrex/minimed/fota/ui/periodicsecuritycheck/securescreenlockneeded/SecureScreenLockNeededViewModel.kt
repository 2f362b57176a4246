/*
 * Links the screen-lock message screen to its use case and navigator. The presence check hands the
 * use case's completable to the base class and navigates to the gateway only through onSuccess.
 * Opening settings just forwards to the navigator.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SecureScreenLockNeededViewModel(
    private val navigator: SecureScreenLockNeededNavigator,
    private val checkScreenLockPresenceUseCase: CheckScreenLockPresenceUseCase
) : BaseViewModel2() {

    fun checkScreenLockPresence() {
        launchCompletable(
            checkScreenLockPresenceUseCase.check(),
            onSuccess = navigator::navigateToSecurityMessageGateway
        )
    }

    fun openScreenLockSettings() {
        navigator.openSetNewPasswordSettings()
    }
}
