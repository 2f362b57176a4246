/*
 * Non-instantiable holder for the license screen's navigation actions; actionToAbout returns an
 * argument-free direction to the about destination.
 */
package com.pririrex.minimed.fota.ui.about.license

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class LicenseNavigationDirections private constructor() {

    companion object {

        fun actionToAbout(): NavDirections {
            return ActionOnlyNavDirections(R.id.about)
        }
    }
}
