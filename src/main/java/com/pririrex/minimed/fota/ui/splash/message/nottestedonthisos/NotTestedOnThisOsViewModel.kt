/*
 * Connects the untested-OS screen to its navigator and to EnvironmentInfoProvider. onContinue
 * forwards to proceed and onExit forwards to requestExit.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class NotTestedOnThisOsViewModel(
    private val navigator: NotTestedOnThisOsNavigator,
    private val environmentInfoProvider: EnvironmentInfoProvider
) : BaseViewModel2() {

    fun onContinue() {
        navigator.proceed()
    }

    /**
     * Passes osVersion through unchanged, for use as the format argument of the fragment's
     * message.
     */
    fun getOsVersion() = environmentInfoProvider.osVersion

    fun onExit() {
        navigator.requestExit()
    }
}
