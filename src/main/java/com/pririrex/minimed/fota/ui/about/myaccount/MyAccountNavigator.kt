/*
 * Maps account-screen actions to navigation: back goes to the root, and home calls showGlobalIfu.
 * The two confirmations go through runWithNavigable to finish the activity or return to the root.
 */
package com.pririrex.minimed.fota.ui.about.myaccount

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class MyAccountNavigator : IfuNavigator() {

    fun navigateBack3() {
        navigateToRoot()
    }

    fun navigateToHome() {
        showGlobalIfu()
    }

    fun navigateToDeleteAccount() {
        navigate(MyAccountNavigationDirections.actionToDeleteAccount())
    }

    fun confirmLogOut() {
        runWithNavigable { finishActivity() }
    }

    fun confirmDeleteAccount() {
        runWithNavigable { navigateToRoot() }
    }
}
