/*
 * Maps the home request onto the inherited security-message launch.
 */
package com.pririrex.minimed.fota.ui.main

import com.pririrex.minimed.fota.ui.base.navigation.SecurityMessageNavigator

class MainNavigator : SecurityMessageNavigator() {

    fun navigateToHome() {
        launchSecurityMessage()
    }
}
