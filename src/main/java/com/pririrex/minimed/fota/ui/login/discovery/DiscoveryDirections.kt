/*
 * Supplies the navigation action that leads from the discovery screen to country selection, with
 * no arguments.
 */
package com.pririrex.minimed.fota.ui.login.discovery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class DiscoveryDirections {

    companion object {

        fun selectCountryAction(): NavDirections =
            ActionOnlyNavDirections(R.id.select_country)
    }
}
