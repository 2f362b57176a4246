package com.pririrex.minimed.fota.ui.base.navigation

import com.pririrex.minimed.fota.FotaNavigation
import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage

/**
 * Adds shortcuts to the global IFU destinations.
 */
abstract class IfuNavigator : BaseNavigator() {
    /**
     * Defaults open the index page modally.
     */
    protected fun globalIfu(page: IfuPage = IfuPage.INDEX, isModal: Boolean = true) = navigate(FotaNavigation.ifuPage(page, isModal))

    protected fun showIfuPage(page: IfuPage = IfuPage.INDEX, isModal: Boolean = true) = globalIfu(page, isModal)

    protected fun showGlobalIfu() = globalIfu()
}
