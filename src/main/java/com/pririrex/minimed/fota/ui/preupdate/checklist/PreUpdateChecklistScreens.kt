/*
 * Builds the argument-free NavDirections for the two navigation ids the checklist navigator moves
 * to: software ready and install on pump.
 */
package com.pririrex.minimed.fota.ui.preupdate.checklist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class PreUpdateChecklistScreens {

    companion object {

        fun softwareReadyAction(): NavDirections =
            ActionOnlyNavDirections(R.id.software_ready)

        fun installOnPumpAction(): NavDirections =
            ActionOnlyNavDirections(R.id.install_on_pump)
    }
}
