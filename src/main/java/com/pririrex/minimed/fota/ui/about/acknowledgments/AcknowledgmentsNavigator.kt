/*
 * Wraps back navigation for the acknowledgements screen: closeScreen runs navigateBack inside
 * runWithNavigable, while goBack calls it directly.
 */
package com.pririrex.minimed.fota.ui.about.acknowledgments

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

class AcknowledgmentsNavigator : IfuNavigator() {

    fun closeScreen() {
        runWithNavigable {
            navigateBack()
        }
    }

    fun goBack() {
        navigateBack()
    }
}
