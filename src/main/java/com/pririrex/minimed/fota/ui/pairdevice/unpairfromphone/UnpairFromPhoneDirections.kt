/*
 * Offers this screen's single forward move: an action to the pairingInstructions destination that
 * carries no arguments.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UnpairFromPhoneDirections {
    companion object {
        fun toPairingInstructions(): NavDirections = ActionOnlyNavDirections(R.id.pairingInstructions)
    }
}
