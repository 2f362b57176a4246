/*
 * Adds licence-screen navigation on top of IfuNavigator: back-press handling, the agreement
 * dialog, and moves to the license or about destinations.
 */
package com.pririrex.minimed.fota.ui.about.reeula

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator
import com.pririrex.minimed.fota.ui.login.eula.EulaDialogs

internal class ReEulaNavigator : IfuNavigator() {
    fun acceptEula() {
        setOnBackPressed { finishActivity() }
    }

    /**
     * The caller's callback runs on agreement, and closeEula is passed as the dialog's other
     * callback.
     */
    fun showEulaAgreement(agreeFunction: () -> Unit) {
        EulaDialogs.showAgreementDialog(
            requireNavigable(),
            agreeFunction,
            ::closeEula
        )
    }

    fun closeEula() {
        showGlobalIfu()
    }

    fun navigateToLicense() {
        navigate(ReEulaNavDestinations.licenseDestination())
    }

    fun navigateToAbout() {
        navigate(ReEulaNavDestinations.aboutDestination())
    }
}
