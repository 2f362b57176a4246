/*
 * Supplies the navigation action that moves from this screen to the final unpair-from-pump
 * destination as argument-free NavDirections.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UnpairUpdatedPumpDirections {

    companion object {

        fun navigateToUnpairFromPumpAction(): NavDirections =
            ActionOnlyNavDirections(R.id.final_unpair_from_pump)
    }
}
