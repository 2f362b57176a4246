/*
 * Builds argument-free, action-only navigation directions to the license and about destinations,
 * which ReEulaNavigator passes to navigate.
 */
package com.pririrex.minimed.fota.ui.about.reeula

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class ReEulaNavDestinations {
    companion object {
        fun licenseDestination(): NavDirections {
            return ActionOnlyNavDirections(R.id.license)
        }

        fun aboutDestination(): NavDirections {
            return ActionOnlyNavDirections(R.id.about)
        }
    }
}
