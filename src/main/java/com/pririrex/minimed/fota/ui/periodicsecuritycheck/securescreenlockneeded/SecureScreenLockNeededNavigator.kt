/*
 * Moves the screen-lock flow on, either to the security message gateway through navigation or out
 * to the system screen where the user sets a new password or screen lock.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded

import android.app.admin.DevicePolicyManager.ACTION_SET_NEW_PASSWORD
import android.content.Intent
import com.pririrex.minimed.fota.ui.base.navigation.BaseNavigator

class SecureScreenLockNeededNavigator : BaseNavigator() {

    fun navigateToSecurityMessageGateway() {
        navigate(SecureScreenLockNeededNavigationTargets.getSecurityMessageGateway())
    }

    fun openSetNewPasswordSettings() {
        startActivity(Intent(ACTION_SET_NEW_PASSWORD))
    }
}
