package com.pririrex.minimed.fota.ui.base.navigation

import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R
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

    /**
     * Ends a flow: the graph's global IFU action goes back to home before it opens the index page.
     */
    protected fun showGlobalIfu() = navigate(object : NavDirections by FotaNavigation.ifuPage(IfuPage.INDEX, true) {
        override fun getActionId() = R.id.action_global_ifu
    })
}
