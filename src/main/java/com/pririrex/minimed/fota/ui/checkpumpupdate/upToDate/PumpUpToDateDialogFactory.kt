/*
 * Builds the pump-up-to-date popup through the host's showSingleAlertDialog, with its OK and Back
 * buttons bound to the given callbacks.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.upToDate

import android.app.AlertDialog
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.ui.base.navigation.Navigable

object PumpUpToDateDialogFactory {

    fun createDialog(
        navigable: Navigable,
        onBack: () -> Unit,
        onOk: () -> Unit,
    ): AlertDialog {
        // Unset parameters keep the interface defaults: both buttons dismiss the dialog, it is not
        // cancelable, and iconRes is 0.
        return navigable.showSingleAlertDialog(
            titleRes = R.string.FOTA_POPUP_TITLE_PUMP_IS_UP_TO_DATE,
            messageRes = R.string.FOTA_POPUP_PUMP_IS_UP_TO_DATE,
            positiveTextRes = R.string.FOTA_BUTTON_OK,
            onPositive = onOk,
            negativeTextRes = R.string.FOTA_BUTTON_BACK,
            onNegative = onBack,
            tag = "C10-PumpIsUpToDatePopup",
        )
    }
}
