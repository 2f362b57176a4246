/*
 * Builds argument-free navigation actions from the training screen to the pre-update checklist and
 * to software-ready, each wrapping only a destination resource id.
 */
package com.pririrex.minimed.fota.ui.preupdate.training

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class TrainingDirections {

    companion object {

        fun toPreUpdateChecklist(): NavDirections =
            ActionOnlyNavDirections(R.id.pre_update_checklist)

        fun toSoftwareReady(): NavDirections =
            ActionOnlyNavDirections(R.id.software_ready)
    }
}
