/*
 * Provides the single argument-free navigation action from the resume insulin delivery screen to
 * the pump update confirmation destination.
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class ResumeInsulinDeliveryDirections private constructor() {

    companion object Factory {
        fun confirmPumpUpdateAction(): NavDirections =
            ActionOnlyNavDirections(R.id.confirmPumpUpdate)
    }
}
