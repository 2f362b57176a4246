/*
 * Supplies the argument-free NavDirections toward the remove-updater-app destination, which the
 * navigator uses on its exit-confirmation path.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UnpairUpdatedPumpFromPhoneDirections {

    companion object {

        fun removeUpdaterAppAction(): NavDirections =
            ActionOnlyNavDirections(R.id.remove_updater_app)
    }
}
