/*
 * Builds the three destinations reachable from the gateway. Each is an ActionOnlyNavDirections
 * that carries only a destination id and no arguments, and the private constructor leaves these
 * companion functions as the only entry points.
 */
package com.pririrex.minimed.fota.ui.pairdevice.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PairDeviceGatewayFragmentDirections private constructor() {

    companion object {
        fun actionToInitialInstructions(): NavDirections = ActionOnlyNavDirections(R.id.initialInstructions)

        fun actionToPairingToPumpInitialInstructions(): NavDirections =
            ActionOnlyNavDirections(R.id.pairingToPumpInitialInstructions)

        fun actionToMiniMedMobileUninstalling(): NavDirections = ActionOnlyNavDirections(R.id.miniMedMobileUninstalling)
    }
}
