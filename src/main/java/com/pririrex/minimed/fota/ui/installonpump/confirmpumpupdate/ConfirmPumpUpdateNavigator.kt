/*
 * Turns confirm-screen view-model requests into navigation: it shows a fixed help page, returns to
 * the root, or moves to post-update.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class ConfirmPumpUpdateNavigator : IfuNavigator() {
    fun navigateToIfu() = showIfuPage(IfuPage.PAGE_720917)

    fun close() = navigateToRoot()

    fun navigateToPostUpdate() = navigate(ConfirmPumpUpdateDirections.toPostUpdate())
}
