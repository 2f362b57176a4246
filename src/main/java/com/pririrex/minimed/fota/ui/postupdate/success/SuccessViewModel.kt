/*
 * Keeps no state. Each method passes one success-screen action straight to the injected
 * SuccessNavigator, so the fragment never handles navigation directly.
 */
package com.pririrex.minimed.fota.ui.postupdate.success

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class SuccessViewModel(private val navigator: SuccessNavigator) : BaseViewModel2() {
    // region Public Methods

    fun goBack() {
        navigator.goBack()
    }

    fun openIfu() {
        navigator.openIfu()
    }

    fun navigateToFinalSteps() {
        navigator.navigateToFinalSteps()
    }

    fun confirmExit() {
        navigator.confirmExit()
    }

    // endregion
}
