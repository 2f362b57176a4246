/*
 * Holds the navigation action to the security message gateway screen, built as an action-only
 * direction with no arguments.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

class SecureScreenLockNeededNavigationTargets {

    companion object {
        fun getSecurityMessageGateway(): NavDirections = ActionOnlyNavDirections(R.id.securityMessageGateway)
    }
}
