package com.pririrex.minimed.fota.ui.base.navigation

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

/**
 * Host surface that navigators drive; implementations supply the controller, lifecycle and dialog
 * support so navigators hold no view references.
 */
interface Navigable {

    fun navController(): NavController

    fun getLifecycle(): Lifecycle

    fun postAction(action: () -> Unit)

    fun navigateUp()

    fun navigateBack()

    fun getContext(): Context?

    fun startActivity2(intent: Intent, options: ActivityOptions?)

    fun finish2()

    /**
     * String resource ids of 0 mean the optional text or negative button is omitted; the positive
     * button is required.
     */
    fun navigableShowSingleAlertDialog(
        @StringRes titleId: Int,
        @StringRes messageId: Int = 0,
        @StringRes secondaryMessageId: Int = 0,
        @StringRes positiveButtonId: Int,
        onPositiveClick: () -> Unit,
        positiveDismiss: Boolean = true,
        @StringRes negativeButtonId: Int = 0,
        onNegativeClick: () -> Unit = {},
        negativeDismiss: Boolean = true,
        cancellable: Boolean = false,
        screenNameKey: String = "",
    ): AlertDialog
}
