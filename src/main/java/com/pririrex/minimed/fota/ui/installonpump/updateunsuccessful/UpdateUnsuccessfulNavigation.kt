/*
 * Provides the single argument-free navigation direction from the update-unsuccessful screen to
 * the post-update destination.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UpdateUnsuccessfulNavigation {
    companion object {
        fun postUpdateAction(): NavDirections = ActionOnlyNavDirections(R.id.postUpdate)
    }
}
