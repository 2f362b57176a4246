/*
 * Supplies the two navigation actions that leave country selection. Each getter builds a new
 * argument-free direction for the registration or authentication destination id on every access.
 */
package com.pririrex.minimed.fota.ui.login.countryselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class CountrySelectionDestinations {

    companion object {

        val registration: NavDirections
            get() = ActionOnlyNavDirections(R.id.registration)

        val authentication: NavDirections
            get() = ActionOnlyNavDirections(R.id.authentication)
    }
}
