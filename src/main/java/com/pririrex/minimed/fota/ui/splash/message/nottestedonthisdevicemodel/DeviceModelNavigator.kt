/*
 * Two navigation actions for the untested-device-model screen: proceed calls navigateToRoot, and
 * requestExit calls finishActivity inside runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class DeviceModelNavigator : IfuNavigator() {

    fun proceed() {
        navigateToRoot()
    }

    fun requestExit() {
        runWithNavigable { finishActivity() }
    }
}
