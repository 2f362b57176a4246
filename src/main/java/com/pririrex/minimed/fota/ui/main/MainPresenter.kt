/*
 * Sends the user home through the navigator when device security configuration changes. Developer
 * options or a disabled secure screen lock always trigger it. A detected companion app triggers it
 * only while navigation is allowed.
 */
package com.pririrex.minimed.fota.ui.main

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.ui.base.BaseViewModel

class MainPresenter(
    private val navigator: MainNavigator,
    monitorDeviceSecurityConfigurationStatusUseCase: MonitorDeviceSecurityConfigurationStatusUseCase,
) :
    BaseViewModel(monitorDeviceSecurityConfigurationStatusUseCase) {

    /**
     * MainActivity sets this on each destination change. It is false on the screens that run their
     * own companion-app check.
     */
    var allowNavigation: Boolean = true

    override fun onConfigurationStatusChanged(configurationStatus: ConfigurationStatus) {
        when (configurationStatus) {
            ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED,
            ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED -> navigator.navigateToHome()
            ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> {
                if (allowNavigation) {
                    navigator.navigateToHome()
                }
            }
            else -> Unit
        }
    }
}
