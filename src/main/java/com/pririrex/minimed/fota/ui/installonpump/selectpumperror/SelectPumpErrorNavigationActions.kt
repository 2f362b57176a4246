/*
 * Builds the argument-free navigation directions for the three screens that the select-pump-error
 * screen can open. Each call returns a new ActionOnlyNavDirections for one action id.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class SelectPumpErrorNavigationActions {
    companion object {
        fun updateUnsuccessfulAction(): NavDirections = ActionOnlyNavDirections(R.id.updateUnsuccessful)
        fun pumpUpdateErrorAction(): NavDirections = ActionOnlyNavDirections(R.id.pumpUpdateError)
        fun updateWasCanceledAction(): NavDirections = ActionOnlyNavDirections(R.id.updateWasCanceled)
    }
}
