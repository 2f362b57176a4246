/*
 * Routes the gateway screen by whether an install update is in progress, sending the user either
 * to install on the pump or to the software-ready screen.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway

import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class GatewayViewModel(
    private val navigator: GatewayNavigator,
    private val isInstallUpdateInProgressUseCase: IsInstallUpdateInProgressUseCase
) : BaseViewModel2() {
    fun observeInstallUpdateState() {
        // Each value handled here picks exactly one destination: true goes to install on pump,
        // false to software ready.
        observe(isInstallUpdateInProgressUseCase.observeIsInProgress()) { isInstallUpdateInProgress ->
            when {
                isInstallUpdateInProgress -> navigator.navigateToInstallOnPump()
                !isInstallUpdateInProgress -> navigator.navigateToSoftwareReady()
            }
        }
    }
}
