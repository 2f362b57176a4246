package com.pririrex.minimed.fota.ui.about.deleteaccount

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction

class DeleteAccountNavigator(private val customTabLauncher: CustomTabOpener) : IfuNavigator() {

    /**
     * Despite its name, this only goes back one step.
     */
    fun navigateHome() {
        navigateBack()
    }

    /**
     * This returns to the root of the stack, not to the previous screen.
     */
    fun onBack() {
        navigateToRoot()
    }

    fun openLink(action: WebHandlerAction) {
        // Nothing opens when no activity context is available.
        activityContext?.run {
            customTabLauncher.openUrl(this, action.uri)
        }
    }

    /**
     * This finishes the whole activity, not just this screen.
     */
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
