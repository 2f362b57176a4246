/*
 * Both methods go to the about screen: one navigates at once, the other routes the same action
 * through runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.about.license

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class LicenseNavigator : IfuNavigator() {

    fun navigateToAboutAsync() {
        runWithNavigable { navigate(LicenseNavigationDirections.actionToAbout()) }
    }

    fun navigateToAbout() {
        navigate(LicenseNavigationDirections.actionToAbout())
    }
}
