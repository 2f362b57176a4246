/*
 * Builds argument-free navigation directions that point at the pump type selection destination.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PairingToPumpInstructionsDirections {
    companion object {
        fun toPumpTypeSelection(): NavDirections = ActionOnlyNavDirections(R.id.pumpTypeSelection)
    }
}
