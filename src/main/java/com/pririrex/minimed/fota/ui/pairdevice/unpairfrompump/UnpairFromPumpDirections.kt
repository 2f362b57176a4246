/*
 * Offers this screen's single forward move: an action to the unpairFromPhone destination that
 * carries no arguments.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UnpairFromPumpDirections {
    companion object {
        fun toUnpairFromPhone(): NavDirections = ActionOnlyNavDirections(R.id.unpairFromPhone)
    }
}
