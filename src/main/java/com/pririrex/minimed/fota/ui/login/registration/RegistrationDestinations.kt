/*
 * Builds the navigation directions used by registration. Each call returns a new
 * ActionOnlyNavDirections that carries only an action id, country_selection or authentication,
 * with no arguments.
 */
package com.pririrex.minimed.fota.ui.login.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class RegistrationDestinations {

    companion object {

        fun countrySelectionDestination(): NavDirections =
            ActionOnlyNavDirections(
                R.id.country_selection
            )

        fun authenticationDestination(): NavDirections =
            ActionOnlyNavDirections(
                R.id.authentication
            )
    }
}
