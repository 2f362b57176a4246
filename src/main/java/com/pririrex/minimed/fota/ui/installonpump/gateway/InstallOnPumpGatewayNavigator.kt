/*
 * Turns the gateway's two routing outcomes into navigation calls through the inherited navigate,
 * using the directions from GatewayNavActions.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class InstallOnPumpGatewayNavigator : IfuNavigator() {

    fun navigateToChecking() = navigate(GatewayNavActions.toCheckingPump())

    fun navigateToInstall() = navigate(GatewayNavActions.toInstallOnPump())
}
