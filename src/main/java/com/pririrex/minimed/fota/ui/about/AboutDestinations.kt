/*
 * Builds argument-free NavDirections for the EULA, acknowledgements, my-account and
 * diagnostic-logs destinations. Each wraps a single navigation action id, and every call returns a
 * new object that AboutNavigator hands to navigate.
 */
package com.pririrex.minimed.fota.ui.about

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class AboutDestinations {
    companion object {
        fun eulaDestination(): NavDirections = ActionOnlyNavDirections(
            R.id.reEula
        )

        fun acknowledgementsDestination(): NavDirections = ActionOnlyNavDirections(
            R.id.acknowledgements
        )

        fun myAccountDestination(): NavDirections = ActionOnlyNavDirections(
            R.id.myAccount
        )

        fun diagnosticLogsDestination(): NavDirections = ActionOnlyNavDirections(
            R.id.diagnosticLogs
        )
    }
}
