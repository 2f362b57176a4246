/*
 * Builds the navigation actions for the initial-instructions screen: two fixed action IDs from the
 * generated resources, plus the exit action supplied by ExitPairDeviceNavigation.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ExitPairDeviceNavigation

class InitialInstructionsDirections {

    companion object {

        fun pairingToPumpInitialInstructions(): NavDirections =
            ActionOnlyNavDirections(R.id.pairingToPumpInitialInstructions)

        fun miniMedMobileUninstalling(): NavDirections =
            ActionOnlyNavDirections(R.id.miniMedMobileUninstalling)

        /**
         * Exit directions come from the shared pair-device exit helper rather than a local action
         * ID.
         */
        fun exitPairDevice(): NavDirections =
            ExitPairDeviceNavigation.exitPairDeviceFlow()
    }
}
