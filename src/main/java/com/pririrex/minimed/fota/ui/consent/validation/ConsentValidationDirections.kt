/*
 * Builds the navigation action that moves from consent validation to the consent-needed
 * destination, with no arguments attached.
 */
package com.pririrex.minimed.fota.ui.consent.validation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class ConsentValidationDirections {
    companion object {
        fun getConsentNeeded(): NavDirections {
            return ActionOnlyNavDirections(R.id.consent_needed)
        }
    }
}
