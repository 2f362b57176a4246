/*
 * Supplies the single argument-free navigation action that leads from the success screen to the
 * final-steps destination.
 */
package com.pririrex.minimed.fota.ui.postupdate.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class SuccessDestinations {
    companion object {
        fun finalStepsAction(): NavDirections = ActionOnlyNavDirections(R.id.finalSteps)
    }
}
