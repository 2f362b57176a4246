/*
 * Navigation for the untested-OS screen: proceed calls navigateToRoot, and requestExit calls
 * finishActivity inside runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class NotTestedOnThisOsNavigator : IfuNavigator() {

    fun proceed() {
        navigateToRoot()
    }

    fun requestExit() {
        runWithNavigable { finishActivity() }
    }
}
