/*
 * Provides the two argument-free navigation actions out of the software-ready screen, to training
 * and to the pre-update checklist.
 */
package com.pririrex.minimed.fota.ui.preupdate.softwareready

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class SoftwareReadyDestinations {
    companion object {
        fun toTraining(): NavDirections = ActionOnlyNavDirections(R.id.training)
        fun toPreUpdateChecklist(): NavDirections = ActionOnlyNavDirections(R.id.pre_update_checklist)
    }
}
