/*
 * Keeps no state. Each call forwards unchanged to ResumeInsulinDeliveryNavigator, so navigateBack
 * ends in goBack and navigateToConfirm ends in the confirm-update action.
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery

import com.pririrex.minimed.fota.ui.base.BaseViewModel

internal class ResumeInsulinDeliveryViewModel(
    private val navigator: ResumeInsulinDeliveryNavigator,
) : BaseViewModel() {

    fun showIfuPage() {
        navigator.showIfuPage()
    }

    fun navigateBack() {
        navigator.goBack()
    }

    fun navigateToConfirm() {
        navigator.navigateToConfirm()
    }
}
