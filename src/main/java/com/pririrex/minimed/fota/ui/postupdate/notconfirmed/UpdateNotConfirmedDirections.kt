/*
 * Supplies the one navigation action that leaves the not-confirmed screen for the
 * restoring-connection destination, with no arguments.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class UpdateNotConfirmedDirections private constructor() {
    companion object {
        fun restoringConnection(): NavDirections = ActionOnlyNavDirections(R.id.restoringConnection)
    }
}
