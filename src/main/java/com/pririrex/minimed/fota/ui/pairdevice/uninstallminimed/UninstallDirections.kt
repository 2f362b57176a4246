/*
 * Builds the argument-free navigation action to the pairingToPumpInitialInstructions destination,
 * used when Continue is pressed.
 */
package com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UninstallDirections {
    companion object {
        fun createAction(): NavDirections = ActionOnlyNavDirections(R.id.pairingToPumpInitialInstructions)
    }
}
