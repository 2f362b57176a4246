/*
 * Supplies the navigation action that the connection-error navigator uses to return to the splash
 * destination, with no arguments.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pririrex.diabetes.fota.R

/**
 * Navigation actions with connectivity error component.
 */
internal class ConnectionErrorDirections {

    companion object {
        fun actionToSplash(): NavDirections = ActionOnlyNavDirections(R.id.splash)
    }
}
