/*
 * Starts ClearLocalDataUseCase through the base class's subscribe helper with empty success and
 * error handlers, so the outcome triggers nothing further here.
 */
package com.pririrex.minimed.fota.ui.splash.message.rooteddevice

import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase
import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class RootedDeviceViewModel(
    private val cleanAppDataUseCase: ClearLocalDataUseCase
) : BaseViewModel2() {

    fun clearAppData() {
        subscribe(cleanAppDataUseCase.execute(), onSuccess = {}, onError = {})
    }
}
