/*
 * Turns the gateway's two routing decisions into navigation calls on the shared IFU navigator
 * base, using the gateway destination actions.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class GatewayNavigator : IfuNavigator() {
    fun navigateToSoftwareReady() {
        navigate(GatewayDestinations.toSoftwareReady())
    }

    fun navigateToInstallOnPump() {
        navigate(GatewayDestinations.toInstallOnPump())
    }
}
