/*
 * Supplies the navigation action that leads from the consent-needed screen to the consent editing
 * destination.
 */
package com.pririrex.minimed.fota.ui.consent.consentneeded

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class ConsentNeededDirections {
    companion object {
        fun toEditConsents(): NavDirections = ActionOnlyNavDirections(R.id.edit_consents)
    }
}
