/*
 * Opens an action's URI in a custom tab when a context is available, hands closing to the
 * inherited security-message launch, and navigates up when a navigable exists.
 */
package com.pririrex.minimed.fota.ui.ifu

import com.pririrex.minimed.fota.ui.base.navigation.SecurityMessageNavigator
import com.pririrex.minimed.fota.ui.login.web.CustomTabOpener
import com.pririrex.minimed.fota.ui.login.web.handler.WebHandlerAction

class IfuNavigation(private val customTabLauncher: CustomTabOpener) : SecurityMessageNavigator() {

    fun openLink(action: WebHandlerAction) {
        context?.also { customTabLauncher.openUrl(it, action.uri) }
    }

    fun close() {
        launchSecurityMessage()
    }

    fun goBack() = navigable()?.navigateUp()
}
