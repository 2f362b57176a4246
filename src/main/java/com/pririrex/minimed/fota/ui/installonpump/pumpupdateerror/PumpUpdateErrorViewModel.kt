/*
 * Keeps no state of its own. Each of its three calls forwards directly to the matching
 * PumpUpdateErrorNavigator method, with navigateBack mapped to goBack.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror

import com.pririrex.minimed.fota.ui.base.BaseViewModel

internal class PumpUpdateErrorViewModel(
    private val navigator: PumpUpdateErrorNavigator,
) : BaseViewModel() {

    fun showNextStep() {
        navigator.showNextStep()
    }

    fun navigateBack() {
        navigator.goBack()
    }

    fun showErrorOptions() {
        navigator.showErrorOptions()
    }
}
