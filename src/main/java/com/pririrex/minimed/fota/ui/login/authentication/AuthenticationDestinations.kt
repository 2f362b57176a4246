/*
 * Holds the navigation directions used by the authentication screen. Each getter creates a new
 * ActionOnlyNavDirections with only an id and no arguments, for the invalid account type, EULA and
 * unsupported country screens.
 */
package com.pririrex.minimed.fota.ui.login.authentication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class AuthenticationDestinations {

    companion object {
        val invalidAccountTypeDestination: NavDirections
            get() = ActionOnlyNavDirections(
                R.id.invalid_account_type,
            )

        val eulaDestination: NavDirections
            get() = ActionOnlyNavDirections(
                R.id.eula_fragment,
            )

        val unsupportedCountryDestination: NavDirections
            get() = ActionOnlyNavDirections(
                R.id.unsupported_country_fragment,
            )
    }
}
