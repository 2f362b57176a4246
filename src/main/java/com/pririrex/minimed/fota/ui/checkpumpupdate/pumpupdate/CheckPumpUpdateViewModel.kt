/*
 * Forwards each screen event, with no state of its own, to one CheckPumpUpdateNavigator call:
 * close runs finishActivity, continue opens the global IFU, and the rest open the feature's IFU
 * page or Update Check.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

/**
 * Pump update view model.
 */
internal class CheckPumpUpdateViewModel(private val navigator: CheckPumpUpdateNavigator) : BaseViewModel2() {

    fun onCloseRequested() {
        navigator.onBackClick()
    }

    fun onContinueRequested() {
        navigator.onContinueClick()
    }

    fun onIfuRequested() {
        navigator.navigateToIfu()
    }

    fun onUpdateCheckRequested() {
        navigator.navigateToUpdateCheck()
    }
}
