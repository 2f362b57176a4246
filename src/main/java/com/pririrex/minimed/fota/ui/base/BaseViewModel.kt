/*
 * Forwards each status from an optional security-configuration stream to an overridable hook, on
 * the main thread.
 */
package com.pririrex.minimed.fota.ui.base

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus

abstract class BaseViewModel(
    private val monitorDeviceSecurityConfigurationStatusUseCase: MonitorDeviceSecurityConfigurationStatusUseCase? = null
) : BaseViewModel2() {

    fun observeConfigurationStatus() {
        // With no use case injected this does nothing; the subscription ends in onCleared.
        monitorDeviceSecurityConfigurationStatusUseCase?.monitor()?.handle(
            onNext = { onConfigurationStatusChanged(it) }
        )
    }

    open fun onConfigurationStatusChanged(securityStatus: ConfigurationStatus) {}
}
