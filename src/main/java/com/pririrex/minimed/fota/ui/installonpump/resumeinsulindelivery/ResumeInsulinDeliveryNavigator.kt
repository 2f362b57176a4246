/*
 * Maps the resume insulin delivery screen's three actions onto inherited IfuNavigator calls:
 * showing a fixed IFU page, calling navigateToRoot, and navigating with the confirm-update action.
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

internal class ResumeInsulinDeliveryNavigator : IfuNavigator() {

    fun showIfuPage() {
        showIfuPage(IfuPage.PAGE_720917)
    }

    fun goBack() {
        navigateToRoot()
    }

    fun navigateToConfirm() {
        navigate(ResumeInsulinDeliveryDirections.confirmPumpUpdateAction())
    }
}
