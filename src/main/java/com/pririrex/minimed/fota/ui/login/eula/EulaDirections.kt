/*
 * Supplies the navigation action that leads from the license screen to consent validation, with no
 * arguments.
 */
package com.pririrex.minimed.fota.ui.login.eula

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class EulaDirections {

    companion object {

        fun consentValidationAction(): NavDirections =
            ActionOnlyNavDirections(R.id.consent_validation)
    }
}
