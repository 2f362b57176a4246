/*
 * Supplies the rollback screen's navigation actions. Each one wraps a navigation-graph action id
 * and carries no arguments.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class RollbackDestinations {
    companion object {
        fun updateNotConfirmedAction(): NavDirections = ActionOnlyNavDirections(R.id.updateNotConfirmed)

        fun downloadingToPumpAction(): NavDirections = ActionOnlyNavDirections(R.id.downloadingToPump)
    }
}
