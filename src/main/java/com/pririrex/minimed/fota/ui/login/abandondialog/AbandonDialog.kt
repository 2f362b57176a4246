/*
 * Builds the dialog for leaving the login flow through the given Navigable. The negative button
 * does nothing beyond the dialog's own handling, the positive one runs onConfirm, and the dialog
 * carries a fixed tag.
 */
package com.pririrex.minimed.fota.ui.login.abandondialog

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object AbandonDialog {

    fun createAbandonDialog(navigable: Navigable, onConfirm: () -> Unit): AlertDialog =
        navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_POPUP_TITLE_CANCELS_LOGIN,
            messageRes = R.string.FOTA_POPUP_CANCELS_LOGIN,
            negativeTextRes = R.string.FOTA_BUTTON_CANCEL,
            onNegative = {},
            positiveTextRes = R.string.FOTA_BUTTON_LEAVE,
            onPositive = onConfirm,
            tag = "A25-AbandonCareLinkPopup",
        )
}
