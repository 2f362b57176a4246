/*
 * Builds the two navigation actions that leave the continue-on-pump screen, one to resuming
 * insulin delivery and one to the select-pump error screen; the class itself cannot be
 * instantiated.
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class ContinueOnYourPumpDirections private constructor() {

    companion object {
        fun toResumeInsulinDelivery(): NavDirections {
            return ActionOnlyNavDirections(R.id.resumeInsulinDelivery)
        }

        fun toSelectPumpError(): NavDirections {
            return ActionOnlyNavDirections(R.id.selectPumpError)
        }
    }
}
