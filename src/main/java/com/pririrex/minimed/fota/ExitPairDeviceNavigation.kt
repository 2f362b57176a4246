/*
 * Supplies a companion factory returning an argument-less navigation action with the
 * exitPairDeviceFlow id.
 */
package com.pririrex.minimed.fota

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class ExitPairDeviceNavigation {
    companion object {
        fun exitPairDeviceFlow(): NavDirections = ActionOnlyNavDirections(R.id.exitPairDeviceFlow)
    }
}
