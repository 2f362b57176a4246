/*
 * Connects CheckDeveloperOptionsUseCase to navigation, so a check started by the fragment leads to
 * the security message gateway.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class DeveloperOptionsMessageViewModel(
        private val navigator: DeveloperOptionsMessageNavigator,
        private val checkDeveloperOptionUseCase: CheckDeveloperOptionsUseCase
) : BaseViewModel2() {

    fun checkDeveloperOption() {
        // The callback ignores the emitted value and always navigates to the gateway destination.
        subscribe(checkDeveloperOptionUseCase.check()) {
            navigator.navigateToSecurityMessageGateway()
    }
  }
}
