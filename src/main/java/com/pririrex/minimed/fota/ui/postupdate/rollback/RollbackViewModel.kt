/*
 * Holds no state of its own. Each method forwards one screen action unchanged to the injected
 * RollbackNavigator, which keeps navigation logic out of the fragment.
 */
package com.pririrex.minimed.fota.ui.postupdate.rollback

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

internal class RollbackViewModel(private val navigator: RollbackNavigator) : BaseViewModel2() {
    // region Public Methods

    fun goBack() {
        navigator.goBack()
    }

    fun openIfu() {
        navigator.openIfu()
    }

    fun navigateToDownloading() {
        navigator.navigateToDownloading()
    }

    fun navigateToUpdateNotConfirmed() {
        navigator.navigateToUpdateNotConfirmed()
    }

    fun confirmExit() {
        navigator.confirmExit()
    }

    // endregion
}
