/*
 * Sends the uninstall screen either to the security message gateway or to the IFU screen, always
 * passing one fixed page and false for handleMiniMedAppDetected.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class UninstallMiniMedMobileNavigator : BaseNavigator() {

    fun navigateToSecurityMessageGateway() {
        navigate(UninstallMiniMedNavigationTargets.getSecurityMessageGateway())
    }

    fun openIfu() {
        navigate(UninstallMiniMedNavigationTargets.getIfuDestination(IfuPage.PAGE_699543, false))
    }
}
