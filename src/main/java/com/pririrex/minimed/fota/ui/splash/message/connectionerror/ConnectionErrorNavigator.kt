/*
 * Wraps the single splash action from ConnectionErrorDirections in the base navigator's navigate
 * call.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror

import com.pririrex.minimed.fota.ui.base.navigation.IfuNavigator

/**
 * [ConnectionErrorViewModel] navigator.
 */
internal class ConnectionErrorNavigator : IfuNavigator() {

    fun navigateToSplash() = navigate(ConnectionErrorDirections.actionToSplash())
}
