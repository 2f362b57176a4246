/*
 * Immutable flag for whether the app is in the foreground.
 */
package com.pririrex.minimed.fota.data.utilities

data class AppForegroundState(val isAppInForeground: Boolean)
