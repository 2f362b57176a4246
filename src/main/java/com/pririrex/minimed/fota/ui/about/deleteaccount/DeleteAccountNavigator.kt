/*
 * Collects the navigation actions of the delete account screen: going to the root or back,
 * finishing the activity, opening links in a custom tab, and showing the global IFU.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction

class DeleteAccountNavigator(private val customTabLauncher: CustomTabOpener) : IfuNavigator() {

    /**
     * Leaves the account screens for home through the global IFU, as My account's log out does.
     */
    fun navigateHome() {
        showGlobalIfu()
    }

    fun onBack() {
        navigateToRoot()
    }

    fun openLink(action: WebHandlerAction) {
        // Does nothing when activityContext is null; otherwise it opens the action's uri through
        // the custom tab opener.
        activityContext?.run {
            customTabLauncher.openUrl(this, action.uri)
        }
    }

    fun closeScreen() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun returnToPrevious() {
        runWithNavigable {
            navigateBack()
        }
    }
}
