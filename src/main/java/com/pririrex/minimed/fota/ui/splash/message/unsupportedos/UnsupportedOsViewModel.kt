/*
 * Supplies the unsupported-OS screen with a data-clearing action and with the device's OS version,
 * read from the environment info provider.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupportedos

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UnsupportedOsViewModel(
    private val cleanAppDataUseCase: ClearLocalDataUseCase,
    private val environmentInfoProvider: EnvironmentInfoProvider
) : BaseViewModel2() {

    fun clearAppData() =
        subscribe(cleanAppDataUseCase.execute(), {}, {})

    /**
     * Reads the provider on each call; the view model stores nothing itself.
     */
    fun getOsVersion() = environmentInfoProvider.osVersion
}
