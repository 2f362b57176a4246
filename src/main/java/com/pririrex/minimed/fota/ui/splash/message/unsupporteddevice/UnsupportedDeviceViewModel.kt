/*
 * Gives the unsupported-device screen one action, which runs the local-data clearing use case.
 */
package com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UnsupportedDeviceViewModel(
    private val cleanAppDataUseCase: ClearLocalDataUseCase
) : BaseViewModel2() {

    /**
     * Both callbacks passed to subscribe are empty, so nothing here reacts to the outcome.
     */
    fun clearAppData() =
        subscribe(cleanAppDataUseCase.execute(), {}, {})
}
