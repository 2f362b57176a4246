/*
 * Supplies the navigation action from the post-update checklist to the unpair-updated-pump
 * destination; PostUpdateChecklistNavigator uses it.
 */
package com.pririrex.minimed.fota.ui.postupdatechecklist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class PostUpdateChecklistDirections {
    companion object {
        fun unpairUpdatedPumpAction(): NavDirections =
            ActionOnlyNavDirections(R.id.unpair_updated_pump)
    }
}
