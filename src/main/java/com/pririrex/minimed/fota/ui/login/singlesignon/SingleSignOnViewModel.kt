/*
 * Reacts to device security configuration changes reported through BaseViewModel, and hands
 * back-press abandonment to the navigator.
 */
package com.pririrex.minimed.fota.ui.login.singlesignon

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.ui.base.BaseViewModel

class SingleSignOnViewModel(
    private val navigator: SingleSignOnNavigator,
    monitorDeviceSecurityConfigurationStatusUseCase: MonitorDeviceSecurityConfigurationStatusUseCase
) : BaseViewModel(monitorDeviceSecurityConfigurationStatusUseCase = monitorDeviceSecurityConfigurationStatusUseCase) {

    /**
     * DEVELOPER_OPTIONS_ENABLED, SECURE_SCREEN_LOCK_DISABLED and MINIMED_MOBILE_APP_DETECTED each
     * lead to navigateToDashboard, which launches the security message; every other status is
     * ignored.
     */
    override fun onConfigurationStatusChanged(configurationStatus: ConfigurationStatus) = when (configurationStatus) {
        ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED,
        ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED,
        ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> navigator.navigateToDashboard()
        else -> Unit
    }

    fun onAbandon() = navigator.showAbandonDialog()
}
