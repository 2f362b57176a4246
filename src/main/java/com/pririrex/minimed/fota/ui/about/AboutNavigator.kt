/*
 * Turns About-screen actions into navigation through IfuNavigator. In-app screens go through
 * navigate with AboutDestinations directions, help pages through showIfuPage and closing through
 * navigateToRoot, while goBackWithCallback finishes the host activity inside runWithNavigable.
 */
package com.pririrex.minimed.fota.ui.about

import com.pririrex.minimed.fota.data.repository.ifu.model.IfuPage
import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class AboutNavigator : IfuNavigator() {

    fun goBackWithCallback() {
        runWithNavigable {
            finishActivity()
        }
    }

    fun closeScreen() = navigateToRoot()

    fun openUserGuide() = showIfuPage()

    fun navigateToEula() = navigate(
        AboutDestinations.eulaDestination()
    )

    fun navigateToAcknowledgements() = navigate(
        AboutDestinations.acknowledgementsDestination()
    )

    fun navigateToMyAccount() = navigate(
        AboutDestinations.myAccountDestination()
    )

    /**
     * Unlike openUserGuide, this requests one specific IfuPage.
     */
    fun navigateToIfu() = showIfuPage(IfuPage.PAGE_288206)

    fun navigateToDiagnosticLogs() = navigate(
        AboutDestinations.diagnosticLogsDestination()
    )

}
