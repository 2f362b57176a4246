/*
 * Runs the periodic security check use case and maps the ConfigurationStatus it emits to the next
 * screen through SecurityMessageGatewayNavigator.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class SecurityMessageGatewayViewModel(
        private val navigator: SecurityMessageGatewayNavigator,
        private val checkSecurityForPeriodicCheckingUseCase: CheckSecurityForPeriodicCheckingUseCase
) : BaseViewModel2() {

    fun checkSecurityStatus() {
        subscribe(checkSecurityForPeriodicCheckingUseCase.execute()) {
            // Three statuses each open their own message screen, and every other status falls to
            // the else branch and goes to splash. For example, DEVELOPER_OPTIONS_ENABLED opens the
            // developer-options message.
            when (it) {
                ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED -> navigator.navigateToSecureScreenLockNeeded()
                ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED -> navigator.navigateToDeveloperOptions()
                ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> navigator.navigateToUninstallMiniMedMobile()
                else -> navigator.navigateToSplash()
            }
        }
  }

}
