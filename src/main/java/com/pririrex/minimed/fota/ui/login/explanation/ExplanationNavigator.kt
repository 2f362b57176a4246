/*
 * Maps explanation-screen navigation: discovery through the generated direction, closing by
 * finishing the activity inside runWithNavigable, back through the global IFU.
 */
package com.pririrex.minimed.fota.ui.login.explanation

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class ExplanationNavigator : IfuNavigator() {

    fun navigateToDiscovery() {
        navigate(ExplanationDirections.toDiscoveryAction())
    }

    fun close() {
        runWithNavigable { finishActivity() }
    }

    fun goBack() {
        showGlobalIfu()
    }
}
