/*
 * Contract a screen host implements so navigators can reach its NavController, lifecycle, context,
 * activity launching and dialogs. BaseNavigator calls these methods through a weak reference, and
 * PumpUpToDateDialogFactory builds its popup with showSingleAlertDialog.
 */
package com.pririrex.minimed.fota.ui.base.navigation

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

interface Navigable {

    fun navController(): NavController

    fun getLifecycle(): Lifecycle

    /**
     * Makes [action] this host's Back handler, replacing the one set before.
     */
    fun postAction(action: () -> Unit)

    fun navigateUp()

    fun navigateBack()

    fun getContext(): Context?

    fun startActivity2(intent: Intent, options: ActivityOptions?)

    fun finish2()

    /**
     * messageRes, negativeTextRes and iconRes default to 0, so callers may leave them out.
     */
    fun showSingleAlertDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int = 0,
        @StringRes positiveTextRes: Int,
        @StringRes negativeTextRes: Int = 0,
        onPositive: () -> Unit,
        dismissOnPositive: Boolean = true,
        @DrawableRes iconRes: Int = 0,
        onNegative: () -> Unit = {},
        dismissOnNegative: Boolean = true,
        cancelable: Boolean = false,
        tag: String = "",
    ): AlertDialog
}
