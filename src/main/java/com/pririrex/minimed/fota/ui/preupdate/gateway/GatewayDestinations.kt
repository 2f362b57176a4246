/*
 * Builds the navigation actions the gateway screen can take, each an argument-free action that
 * targets a fixed navigation graph id.
 */
package com.pririrex.minimed.fota.ui.preupdate.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class GatewayDestinations {
    companion object {
        fun toSoftwareReady(): NavDirections =
            ActionOnlyNavDirections(R.id.software_ready)

        fun toInstallOnPump(): NavDirections =
            ActionOnlyNavDirections(R.id.install_on_pump)
    }
}
