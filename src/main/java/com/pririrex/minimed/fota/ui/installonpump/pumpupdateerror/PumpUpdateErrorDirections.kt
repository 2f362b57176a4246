/*
 * Builds the two argument-free navigation actions that leave the pump update error screen, one
 * toward resuming insulin delivery and one toward selecting the pump error.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

internal class PumpUpdateErrorDirections private constructor() {

    companion object Factory {
        fun resumeInsulinDeliveryAction(): NavDirections =
            ActionOnlyNavDirections(R.id.resumeInsulinDelivery)
        fun selectPumpErrorAction(): NavDirections =
            ActionOnlyNavDirections(R.id.selectPumpError)
    }
}
