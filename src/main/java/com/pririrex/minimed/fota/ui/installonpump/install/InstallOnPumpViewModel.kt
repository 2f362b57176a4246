/*
 * Passes each screen event straight to InstallOnPumpNavigator and keeps no state; the names
 * differ, for example onCheckingPump calls onPumpInstallCheck and onBackPressed calls onBack.
 */
package com.pririrex.minimed.fota.ui.installonpump.install

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class InstallOnPumpViewModel(
    private val navigator: InstallOnPumpNavigator
) : BaseViewModel2() {

    fun onContinue() = navigator.onContinue()

    fun onPreUpdateCheck() = navigator.onPreUpdateCheck()

    fun onShowIfu() = navigator.showIfu()

    fun onBackPressed() = navigator.onBack()

    fun onCheckingPump() = navigator.onPumpInstallCheck()
}
