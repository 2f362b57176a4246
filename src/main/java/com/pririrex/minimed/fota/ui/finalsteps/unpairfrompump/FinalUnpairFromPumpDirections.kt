/*
 * Builds the argument-free navigation action from the unpair screen to the updated-pump-from-phone
 * destination.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class FinalUnpairFromPumpDirections {

    companion object {
        fun toUpdatedPumpFromPhone(): NavDirections {
            return ActionOnlyNavDirections(com.pririrex.diabetes.fota.R.id.unpair_updated_pump_from_phone)
        }
    }
}
