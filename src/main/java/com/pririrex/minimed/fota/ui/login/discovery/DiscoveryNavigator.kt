/*
 * Turns discovery outcomes into navigation: moving on to country selection, calling showGlobalIfu
 * on back, or finishing the activity.
 */
package com.pririrex.minimed.fota.ui.login.discovery

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

internal class DiscoveryNavigator : IfuNavigator() {

    fun navigateToSelectCountry() = navigate(DiscoveryDirections.selectCountryAction())

    fun goBack() {
        showGlobalIfu()
    }

    fun confirmAbandon() = runWithNavigable { finishActivity() }
}
