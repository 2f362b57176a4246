/*
 * Two exit routes: requestExit navigates up via runWithNavigable, and onExit navigates to the
 * root.
 */
package com.pririrex.minimed.fota.ui.login.invalidaccount

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class InvalidAccountNavigator : IfuNavigator() {

    fun requestExit() = runWithNavigable { navigateUp() }

    fun onExit() = navigateToRoot()
}
