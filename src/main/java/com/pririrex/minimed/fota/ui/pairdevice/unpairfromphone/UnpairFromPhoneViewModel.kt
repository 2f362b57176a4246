/*
 * Adds no state of its own; each click handler passes straight through to one navigator call, so
 * the routing lives in the navigator.
 */
package com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone

import com.pririrex.minimed.fota.ui.base.BaseViewModel2

class UnpairFromPhoneViewModel(private val navigator: UnpairFromPhoneNavigator) : BaseViewModel2() {

    fun onSupportClicked() = navigator.navigateToSupport()

    fun onIfuClicked() = navigator.navigateToIfu()

    fun onBackClicked() = navigator.goBack()

    fun onNextClicked() = navigator.navigateToPairingInstructions()
}
