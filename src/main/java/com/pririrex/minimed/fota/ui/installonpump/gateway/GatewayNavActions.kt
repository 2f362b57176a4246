/*
 * Builds argument-free navigation actions to the install-on-pump and checking-pump destinations;
 * the private constructor leaves the companion functions as the only entry points.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class GatewayNavActions private constructor() {

    companion object {

        fun toInstallOnPump(): NavDirections = ActionOnlyNavDirections(R.id.installOnPump)

        fun toCheckingPump(): NavDirections = ActionOnlyNavDirections(R.id.checkingPump)
    }
}
