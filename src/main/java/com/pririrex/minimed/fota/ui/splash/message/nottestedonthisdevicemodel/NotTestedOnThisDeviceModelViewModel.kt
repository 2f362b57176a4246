package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

/**
 * Passes the screen's events on to DeviceModelNavigator: onContinue goes to proceed and onExit
 * goes to requestExit. It keeps no state of its own.
 */
class NotTestedOnThisDeviceModelViewModel(
    private val navigator: DeviceModelNavigator
) : BaseViewModel2() {

    fun onContinue() {
        navigator.proceed()
    }

    fun onExit() {
        navigator.requestExit()
    }
}
