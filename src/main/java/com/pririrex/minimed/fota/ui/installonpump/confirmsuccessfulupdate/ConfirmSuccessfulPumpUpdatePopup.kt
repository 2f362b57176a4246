/*
 * Shows the F9 popup about a successful pump update as a single alert dialog, with Yes and No
 * wired to the caller's callbacks, and returns the AlertDialog that the Navigable creates.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmsuccessfulupdate

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

/**
 * F9-ConfirmSuccessfulPumpUpdate popup
 */
object ConfirmSuccessfulPumpUpdatePopup {
  fun showConfirmSuccessfulPumpUpdate(navigable: Navigable, onYes: () -> Unit, onNo: () -> Unit): AlertDialog = navigable.showSingleAlertDialog(
    titleRes = R.string.FOTA_POPUP_TITLE_CONFIRM_SUCCESSFUL_PUMP_UPDATE,
    messageRes = R.string.FOTA_POPUP_CONFIRM_SUCCESSFUL_PUMP_UPDATE,
    positiveTextRes = R.string.FOTA_BUTTON_YES,
    onPositive = onYes,
    negativeTextRes = R.string.FOTA_BUTTON_NO,
    onNegative = onNo,
    tag = "F9-ConfirmSuccessfulPumpUpdatePopup"
  )
}
