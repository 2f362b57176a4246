/*
 * Forwards each not-confirmed screen event to the navigator. Mind the mapping: onRetry opens
 * restoring connection, while onScreenCreated calls navigator.retry.
 */
package com.pririrex.minimed.fota.ui.postupdate.notconfirmed

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UpdateNotConfirmedViewModel(
    private val navigator: UpdateNotConfirmedNavigator
) : BaseViewModel2() {

    fun goHome() {
        navigator.goHome()
    }

    fun openIfu() {
        navigator.openIfu()
    }

    fun onRetry() {
        navigator.openRestoringConnection()
    }

    fun onScreenCreated() {
        navigator.retry()
    }
}
