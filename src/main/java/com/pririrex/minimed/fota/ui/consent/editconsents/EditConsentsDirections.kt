/*
 * Supplies the navigation action from consent editing to the consent validation destination; the
 * action carries no arguments.
 */
package com.pririrex.minimed.fota.ui.consent.editconsents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class EditConsentsDirections {

    companion object {
        fun toConsentValidation(): NavDirections = ActionOnlyNavDirections(R.id.consent_validation)
    }
}
