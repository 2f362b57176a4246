/*
 * Builds the navigation action to the checkPumpUpdate destination, which carries no arguments, for
 * PairingSuccessController.openCheckPumpUpdate.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PairingSuccessDirections {
    companion object {
        fun getCheckPumpUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.checkPumpUpdate)
        }
    }
}
