/*
 * Passes both exit calls unchanged to the injected InvalidAccountNavigator and keeps no state of
 * its own.
 */
package com.pririrex.minimed.fota.ui.login.invalidaccount

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class InvalidAccountViewModel(private val navigator: InvalidAccountNavigator) : BaseViewModel2() {

    fun requestExit() = navigator.requestExit()

    fun exit() = navigator.onExit()
}
