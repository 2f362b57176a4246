/*
 * Builds the navigation action from the confirm-update screen to the post-update destination; the
 * private constructor leaves only the companion factory usable.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class ConfirmPumpUpdateDirections private constructor() {

    companion object {
        fun toPostUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.postUpdate)
        }
    }
}
