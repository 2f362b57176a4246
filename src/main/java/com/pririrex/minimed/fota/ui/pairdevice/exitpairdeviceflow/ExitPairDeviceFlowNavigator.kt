/*
 * Navigation actions for the exit screen: finish the host activity, call showGlobalIfu, or return
 * to the navigation root.
 */
package com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class ExitPairDeviceFlowNavigator : IfuNavigator() {

    fun exitFlow() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun goBack() = showGlobalIfu()

    fun finishFlow() {
        navigateToRoot()
    }
}
