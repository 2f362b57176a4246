/*
 * Builds NavDirections for the pairing flow, one per navigation action id.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PairingNavigationActions {

    companion object Destinations {
        /**
         * ActionOnlyNavDirections carries only the action id with an empty argument bundle, so
         * each target gets no arguments.
         */
        fun pairingSuccess(): NavDirections = ActionOnlyNavDirections(R.id.pairingSuccess)
        fun pairingToPumpInitialInstructions(): NavDirections = ActionOnlyNavDirections(R.id.pairingToPumpInitialInstructions)
        fun pumpTypeSelection(): NavDirections = ActionOnlyNavDirections(R.id.pumpTypeSelection)
        fun bluetoothPermissionsRequired(): NavDirections = ActionOnlyNavDirections(R.id.bluetoothPermissionsRequired)
    }
}
