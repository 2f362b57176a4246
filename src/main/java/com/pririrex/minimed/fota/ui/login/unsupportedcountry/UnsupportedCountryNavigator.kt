/*
 * After log-out, shows the global IFU; a log-out request finishes the activity through the
 * navigable instead.
 */
package com.pririrex.minimed.fota.ui.login.unsupportedcountry

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class UnsupportedCountryNavigator : IfuNavigator() {

    fun navigateAfterLogOut() {
        showGlobalIfu()
    }

    fun onLogOutRequested() {
        runWithNavigable {
            finishActivity()
        }
    }
}
