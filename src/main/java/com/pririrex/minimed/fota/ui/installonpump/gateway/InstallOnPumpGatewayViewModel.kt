/*
 * Routes the gateway from the install-in-progress flag, with each value the use case emits driving
 * one navigator call.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway

import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class InstallOnPumpGatewayViewModel(
    private val navigator: InstallOnPumpGatewayNavigator,
    private val isInstallUpdateInProgressUseCase: IsInstallUpdateInProgressUseCase
) : BaseViewModel2() {

    fun observeInstallInProgress() = observe(isInstallUpdateInProgressUseCase.observeIsInProgress()) { isInProgress ->
        when {
            isInProgress -> navigator.navigateToChecking()
            !isInProgress -> navigator.navigateToInstall()
        }
    }
}
