/*
 * Wraps the gateway's three moves: to the uninstalling screen, to the pump pairing instructions,
 * or to the initial instructions. The view model calls these and never touches NavDirections
 * itself.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class PairDeviceGatewayNavigator : IfuNavigator() {

    fun navigateToMiniMedMobileUninstalling() {
        navigate(PairDeviceGatewayFragmentDirections.actionToMiniMedMobileUninstalling())
    }

    fun navigateToPairingToPumpInitialInstructions() {
        navigate(PairDeviceGatewayFragmentDirections.actionToPairingToPumpInitialInstructions())
    }

    fun navigateToInitialInstructions() {
        navigate(PairDeviceGatewayFragmentDirections.actionToInitialInstructions())
    }
}
